/*
 * Assigns the Gson and Application fields of a BCardPersonInfoModel. BCardPersonInfoModel_Factory
 * invokes injectGson, then injectApplication, right after it constructs each model.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BCardPersonInfoModel_MembersInjector implements MembersInjector<BCardPersonInfoModel> {
  @Override
  public void injectMembers(BCardPersonInfoModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(BCardPersonInfoModel instance, Gson gson) {
    // Stores the given value as is, null included; the field must remain package-visible.
    instance.gson = gson;
  }

  public static void injectApplication(BCardPersonInfoModel instance, Application application) {
    instance.application = application;
  }
}
