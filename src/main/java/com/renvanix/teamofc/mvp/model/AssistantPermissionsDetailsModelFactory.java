/*
 * Creates a new AssistantPermissionsDetailsModel on every get or provideModel call. The repository
 * manager goes into the constructor. Gson and Application are then written into the new instance
 * through the static methods of AssistantPermissionsDetailsModel_MembersInjector, so the providers
 * are read once per model built. The static create method only wraps the three providers and
 * builds nothing until get is called.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AssistantPermissionsDetailsModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AssistantPermissionsDetailsModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object as the Factory interface declares; the result is always the model built by
   * provideModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Gson is injected before Application. Neither field is set until the constructor has returned.
   */
  public AssistantPermissionsDetailsModel provideModel() {  
    AssistantPermissionsDetailsModel instance = new AssistantPermissionsDetailsModel(appManagerProvider.get());
    AssistantPermissionsDetailsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AssistantPermissionsDetailsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AssistantPermissionsDetailsModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    return new AssistantPermissionsDetailsModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
