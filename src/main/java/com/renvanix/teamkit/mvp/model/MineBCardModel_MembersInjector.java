/*
 * Sets the injected fields of a MineBCardModel. MineBCardModel_Factory calls injectGson and then
 * injectApplication on each fresh model.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MineBCardModel_MembersInjector implements MembersInjector<MineBCardModel> {
  @Override
  public void injectMembers(MineBCardModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(MineBCardModel instance, Gson gson) {
    // Plain assignment; the field must be non-private within this package.
    instance.gson = gson;
  }

  public static void injectApplication(MineBCardModel instance, Application application) {
    instance.application = application;
  }
}
