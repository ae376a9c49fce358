/*
 * Lets Dagger fill an AddAnnounceModel's Gson and Application fields. Each static method writes
 * one field of the given instance directly.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AddAnnounceModelMembersInjector implements MembersInjector<AddAnnounceModel> {
  @Override
  public void injectMembers(AddAnnounceModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AddAnnounceModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores whatever it is given, null included.
   */
  public static void injectApplication(AddAnnounceModel instance, Application application) {
    instance.application = application;
  }
}
