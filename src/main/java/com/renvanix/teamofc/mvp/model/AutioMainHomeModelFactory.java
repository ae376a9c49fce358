/*
 * Creates AutioMainHomeModel objects for injection. Each provideModel call constructs the model
 * with the repository manager from appManagerProvider, then writes Gson and Application into it
 * through AutioMainHomeModel_MembersInjector. No instance is reused, and the providers are read on
 * every call.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AutioMainHomeModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AutioMainHomeModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped Factory entry point that only forwards to provideModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * The repository manager is available during construction, but gson and application are set only
   * afterwards.
   */
  public AutioMainHomeModel provideModel() {  
    AutioMainHomeModel instance = new AutioMainHomeModel(appManagerProvider.get());
    AutioMainHomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AutioMainHomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AutioMainHomeModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    return new AutioMainHomeModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
