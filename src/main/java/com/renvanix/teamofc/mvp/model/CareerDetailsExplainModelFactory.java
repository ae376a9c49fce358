/*
 * Builds CareerDetailsExplainModel instances for dependency injection. provideModel passes the
 * repository manager from appManagerProvider to the constructor and then sets the Gson and
 * Application fields through CareerDetailsExplainModelMembersInjector's static methods. Each get
 * call creates a new model and reads all three providers again.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class CareerDetailsExplainModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public CareerDetailsExplainModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Required by the untyped Factory interface; it delegates to provideModel and adds nothing.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * gson and application are injected after the constructor returns, so the constructor sees both
   * as null.
   */
  public CareerDetailsExplainModel provideModel() {  
    CareerDetailsExplainModel instance = new CareerDetailsExplainModel(appManagerProvider.get());
    CareerDetailsExplainModelMembersInjector.injectGson(instance, gsonProvider.get());
    CareerDetailsExplainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CareerDetailsExplainModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    return new CareerDetailsExplainModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
