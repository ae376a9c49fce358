package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Builds a new CareerDetailsExplainModel on each get; the providers are held final.
 */
public final class CareerDetailsExplainModelFactory implements a.a.b_2 {
  private final javax.a.a_2<com.jess.arms.integration.i> appManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public CareerDetailsExplainModelFactory(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Runs the constructor first, then sets gson, then application. Those fields are null until both
   * injector calls return.
   */
  public CareerDetailsExplainModel provideModel() {  
    CareerDetailsExplainModel instance = new CareerDetailsExplainModel(appManagerProvider.get());
    CareerDetailsExplainModelMembersInjector.injectGson(instance, gsonProvider.get());
    CareerDetailsExplainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; each created factory keeps its own provider references.
   */
  public static CareerDetailsExplainModelFactory create(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    return new CareerDetailsExplainModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
