package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Builds a fresh AutioMainHomeModel per call; nothing is cached between calls.
 */
public final class AutioMainHomeModelFactory implements a.a.b_2 {
  private final javax.a.a_2<com.jess.arms.integration.i> appManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public AutioMainHomeModelFactory(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * The manager goes to the constructor. gson and application arrive afterwards through the
   * injector, in that order.
   */
  public AutioMainHomeModel provideModel() {  
    AutioMainHomeModel instance = new AutioMainHomeModel(appManagerProvider.get());
    AutioMainHomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AutioMainHomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same providers.
   */
  public static AutioMainHomeModelFactory create(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    return new AutioMainHomeModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
