/*
 * Sets the Gson and Application fields of an AddUserCareerModel. AddUserCareerModel_Factory calls
 * these setters in that order right after building each model.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AddUserCareerModel_MembersInjector implements MembersInjector<AddUserCareerModel> {
  @Override
  public void injectMembers(AddUserCareerModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(AddUserCareerModel instance, Gson gson) {
    // Direct assignment with no checks, so the field must remain visible to this package.
    instance.gson = gson;
  }

  public static void injectApplication(AddUserCareerModel instance, Application application) {
    instance.application = application;
  }
}
