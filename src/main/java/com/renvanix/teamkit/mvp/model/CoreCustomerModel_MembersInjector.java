/*
 * Fills the Gson and Application fields of a CoreCustomerModel. CoreCustomerModel_Factory calls
 * these setters in that order right after constructing each model.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CoreCustomerModel_MembersInjector implements MembersInjector<CoreCustomerModel> {
  @Override
  public void injectMembers(CoreCustomerModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(CoreCustomerModel instance, Gson gson) {
    // Direct field write with no checks; it requires package visibility of the field.
    instance.gson = gson;
  }

  public static void injectApplication(CoreCustomerModel instance, Application application) {
    instance.application = application;
  }
}
