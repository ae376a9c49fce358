/*
 * Writes the Gson and Application fields of a BCardCustomDetatilModel.
 * BCardCustomDetatilModel_Factory calls injectGson first and injectApplication second, immediately
 * after construction.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BCardCustomDetatilModel_MembersInjector implements MembersInjector<BCardCustomDetatilModel> {
  @Override
  public void injectMembers(BCardCustomDetatilModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(BCardCustomDetatilModel instance, Gson gson) {
    // Assigns the field directly, storing even null; the field must stay accessible within this
    // package.
    instance.gson = gson;
  }

  public static void injectApplication(BCardCustomDetatilModel instance, Application application) {
    instance.application = application;
  }
}
