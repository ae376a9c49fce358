/*
 * Static setters that ChangePhoneModelFactory uses to fill ChangePhoneModel's package-private
 * fields.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChangePhoneModelMembersInjector implements MembersInjector<ChangePhoneModel> {

  @Override
  public void injectMembers(ChangePhoneModel instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Writes the field directly and overwrites any previous value without checks.
   */
  public static void injectGson(ChangePhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChangePhoneModel instance, Application application) {
    instance.application = application;
  }
}
