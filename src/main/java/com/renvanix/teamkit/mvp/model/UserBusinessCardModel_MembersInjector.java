/*
 * Sets the Gson and Application fields of a UserBusinessCardModel. UserBusinessCardModel_Factory
 * calls injectGson, then injectApplication, right after construction.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class UserBusinessCardModel_MembersInjector implements MembersInjector<UserBusinessCardModel> {
  @Override
  public void injectMembers(UserBusinessCardModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(UserBusinessCardModel instance, Gson gson) {
    // Direct write, null included; the field must stay non-private in this package.
    instance.gson = gson;
  }

  public static void injectApplication(UserBusinessCardModel instance, Application application) {
    instance.application = application;
  }
}
