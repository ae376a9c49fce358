/*
 * Gives the factory static setters for InformationSetupModel's package-private gson and
 * application fields; nothing is checked, so a null argument is stored as null.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class InformationSetupModelMembersInjector implements dagger.MembersInjector<InformationSetupModel> {

  @Override
  public void injectMembers(InformationSetupModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(InformationSetupModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InformationSetupModel instance, Application application) {
    instance.application = application;
  }
}
