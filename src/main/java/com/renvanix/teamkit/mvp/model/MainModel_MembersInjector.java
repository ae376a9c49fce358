/*
 * Writes the Gson and Application fields of a MainModel. MainModel_Factory.newInstance calls
 * injectGson, then injectApplication, after construction.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  @Override
  public void injectMembers(MainModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(MainModel instance, Gson gson) {
    // Stores the argument directly, null included; the field must stay package-visible.
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
