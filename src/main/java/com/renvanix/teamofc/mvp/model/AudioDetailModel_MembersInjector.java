/*
 * Sets the gson and application fields on an AudioDetailModel that has already been built.
 * injectMembers reads each provider per call. The static methods write a given value straight into
 * the package-visible field and are also used by the model factory.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AudioDetailModel_MembersInjector implements dagger.MembersInjector<AudioDetailModel> {
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;

  public AudioDetailModel_MembersInjector(javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * gson is assigned first, then application; a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(AudioDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AudioDetailModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AudioDetailModel instance, Application application) {  
    instance.application = application;
  }
}
