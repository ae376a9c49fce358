/*
 * Writes the injected fields of an AddPhotoWallModel. AddPhotoWallModelFactory calls injectGson
 * and then injectApplication on each new instance.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AddPhotoWallModel_MembersInjector implements MembersInjector<AddPhotoWallModel> {
  @Override
  public void injectMembers(AddPhotoWallModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(AddPhotoWallModel instance, Gson gson) {
    // Plain field write that stores whatever is passed, null included; the field must stay
    // non-private within this package.
    instance.gson = gson;
  }

  public static void injectApplication(AddPhotoWallModel instance, Application application) {
    instance.application = application;
  }
}
