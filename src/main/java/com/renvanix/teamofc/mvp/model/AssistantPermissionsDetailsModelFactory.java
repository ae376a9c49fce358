package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Stores three providers and builds a fresh AssistantPermissionsDetailsModel on every get.
 */
public final class AssistantPermissionsDetailsModelFactory implements a.a.b_2 {
  private final javax.a.a_2<com.jess.arms.integration.i> appManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public AssistantPermissionsDetailsModelFactory(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * get only delegates to provideModel, so each call yields a distinct instance.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Each provider is queried once per model. The fields stay null between construction and the two
   * inject calls.
   */
  public AssistantPermissionsDetailsModel provideModel() {  
    AssistantPermissionsDetailsModel instance = new AssistantPermissionsDetailsModel(appManagerProvider.get());
    AssistantPermissionsDetailsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AssistantPermissionsDetailsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AssistantPermissionsDetailsModelFactory create(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    return new AssistantPermissionsDetailsModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
