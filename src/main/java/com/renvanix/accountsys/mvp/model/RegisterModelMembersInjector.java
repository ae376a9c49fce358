/*
 * Provides the static setters that RegisterModelFactory calls to fill a new RegisterModel's Gson
 * and Application fields.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RegisterModelMembersInjector implements MembersInjector<RegisterModel> {

  @Override
  public void injectMembers(RegisterModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(RegisterModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * A direct assignment; calling it again replaces the stored Application.
   */
  public static void injectApplication(RegisterModel instance, Application application) {
    instance.application = application;
  }
}
