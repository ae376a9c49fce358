/*
 * Fills the Gson and Application fields of an AddUserHonorModel. AddUserHonorModel_Factory invokes
 * injectGson, then injectApplication, on every instance it builds.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AddUserHonorModel_MembersInjector implements MembersInjector<AddUserHonorModel> {
  @Override
  public void injectMembers(AddUserHonorModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(AddUserHonorModel instance, Gson gson) {
    // Stores the argument as given, null included; this needs the field to be non-private in this
    // package.
    instance.gson = gson;
  }

  public static void injectApplication(AddUserHonorModel instance, Application application) {
    instance.application = application;
  }
}
