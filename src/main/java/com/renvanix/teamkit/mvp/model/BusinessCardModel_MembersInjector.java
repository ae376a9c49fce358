/*
 * Sets the injected fields of a BusinessCardModel. BusinessCardModel_Factory invokes injectGson
 * and then injectApplication on each new instance.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BusinessCardModel_MembersInjector implements MembersInjector<BusinessCardModel> {
  @Override
  public void injectMembers(BusinessCardModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(BusinessCardModel instance, Gson gson) {
    // Stores whatever is passed, null included; the field must stay non-private in this package.
    instance.gson = gson;
  }

  public static void injectApplication(BusinessCardModel instance, Application application) {
    instance.application = application;
  }
}
