/*
 * Sets the injected fields of a BCardDynamicModel. BCardDynamicModel_Factory calls injectGson and
 * then injectApplication on each fresh instance.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BCardDynamicModel_MembersInjector implements MembersInjector<BCardDynamicModel> {
  @Override
  public void injectMembers(BCardDynamicModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(BCardDynamicModel instance, Gson gson) {
    // Unchecked direct write; the field has to be non-private and in this package.
    instance.gson = gson;
  }

  public static void injectApplication(BCardDynamicModel instance, Application application) {
    instance.application = application;
  }
}
