package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Builds one new AudioDetailModel per get call. The providers are final and set only in the
 * constructor.
 */
public final class AudioDetailModelFactory implements a.a.b_2 {
  private final javax.a.a_2<com.jess.arms.integration.i> appManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public AudioDetailModelFactory(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * Injection follows construction, so AudioDetailModel cannot rely on gson or application inside
   * its constructor.
   */
  public AudioDetailModel provideModel() {  
    AudioDetailModel instance = new AudioDetailModel(appManagerProvider.get());
    AudioDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AudioDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AudioDetailModelFactory create(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    return new AudioDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
