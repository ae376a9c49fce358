/*
 * Builds AddAnnounceModel objects for dependency injection. provideModel passes the repository
 * manager from appManagerProvider to the model's constructor, then sets the model's Gson and
 * Application fields through AddAnnounceModelMembersInjector. Each call makes a new model and
 * calls get on all three providers again, so any sharing of instances comes from the providers,
 * not from this factory.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AddAnnounceModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AddAnnounceModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Untyped entry point required by the Factory interface; it only forwards to provideModel, so
   * callers that need the concrete model type can call provideModel directly.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Construction comes before field injection, so code running inside the model's constructor sees
   * gson and application still null.
   */
  public AddAnnounceModel provideModel() {  
    AddAnnounceModel instance = new AddAnnounceModel(appManagerProvider.get());
    AddAnnounceModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddAnnounceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAnnounceModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    return new AddAnnounceModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
