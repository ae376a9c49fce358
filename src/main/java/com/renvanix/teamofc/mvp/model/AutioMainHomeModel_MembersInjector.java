/*
 * Assigns the gson and application fields of an existing AutioMainHomeModel. injectMembers obtains
 * one value from each provider per call. The static helpers perform the plain field writes used by
 * the model factory.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AutioMainHomeModel_MembersInjector implements dagger.MembersInjector<AutioMainHomeModel> {
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;

  public AutioMainHomeModel_MembersInjector(javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AutioMainHomeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment means the model's gson field must remain non-private and in this package;
   * any previous value is replaced.
   */
  public static void injectGson(AutioMainHomeModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AutioMainHomeModel instance, Application application) {  
    instance.application = application;
  }
}
