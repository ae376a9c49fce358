/*
 * Writes the Gson and Application fields of a BcardModel. BcardModel_Factory calls injectGson
 * first, then injectApplication.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BcardModel_MembersInjector implements MembersInjector<BcardModel> {
  @Override
  public void injectMembers(BcardModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(BcardModel instance, Gson gson) {
    // Direct assignment; the field needs package access for this to compile.
    instance.gson = gson;
  }

  public static void injectApplication(BcardModel instance, Application application) {
    instance.application = application;
  }
}
