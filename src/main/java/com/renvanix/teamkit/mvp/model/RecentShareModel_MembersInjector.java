/*
 * Writes the Gson and Application fields of a RecentShareModel. RecentShareModel_Factory invokes
 * injectGson first, then injectApplication, right after construction.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RecentShareModel_MembersInjector implements MembersInjector<RecentShareModel> {
  @Override
  public void injectMembers(RecentShareModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(RecentShareModel instance, Gson gson) {
    // Stores the given value unchanged, null included; this needs package access to the field.
    instance.gson = gson;
  }

  public static void injectApplication(RecentShareModel instance, Application application) {
    instance.application = application;
  }
}
