/*
 * Writes the gson and application fields of an AssistantPermissionsDetailsModel that already
 * exists. injectMembers reads each provider once per call and assigns gson first, then
 * application. The static helpers do the same single assignments with values the caller passes in,
 * and the model factory uses them that way.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AssistantPermissionsDetailsModel_MembersInjector implements dagger.MembersInjector<AssistantPermissionsDetailsModel> {
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;

  public AssistantPermissionsDetailsModel_MembersInjector(javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AssistantPermissionsDetailsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model's gson field must stay visible to this package. Any
   * earlier value is overwritten, and null is stored as given.
   */
  public static void injectGson(AssistantPermissionsDetailsModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AssistantPermissionsDetailsModel instance, Application application) {  
    instance.application = application;
  }
}
