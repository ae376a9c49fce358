package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Builds a new AddAnnounceModel on each call. Instances share nothing beyond what the providers
 * return.
 */
public final class AddAnnounceModelFactory implements a.a.b_2 {
  private final javax.a.a_2<com.jess.arms.integration.i> appManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public AddAnnounceModelFactory(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Constructs the model with the manager, then sets gson and application. Those fields stay null
   * until both inject calls finish.
   */
  public AddAnnounceModel provideModel() {  
    AddAnnounceModel instance = new AddAnnounceModel(appManagerProvider.get());
    AddAnnounceModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddAnnounceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAnnounceModelFactory create(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    return new AddAnnounceModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
