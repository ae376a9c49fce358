/*
 * Produces a fresh AudioDetailModel per call. The repository manager from appManagerProvider goes
 * to the constructor, then the Gson and Application values are set as fields by
 * AudioDetailModel_MembersInjector. The factory holds only its providers and keeps no model
 * between calls.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AudioDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AudioDetailModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Interface-mandated untyped getter; its result is exactly what provideModel returns.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Field injection runs after construction, in the order gson then application.
   */
  public AudioDetailModel provideModel() {  
    AudioDetailModel instance = new AudioDetailModel(appManagerProvider.get());
    AudioDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AudioDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AudioDetailModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    return new AudioDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
