package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Builds a new AttendanceStatisticsModel per call; the three providers are fixed at construction.
 */
public final class AttendanceStatisticsModelFactory implements a.a.b_2 {
  private final javax.a.a_2<com.jess.arms.integration.i> appManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public AttendanceStatisticsModelFactory(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * gson and application are set only after the constructor runs, so the model's constructor
   * cannot use them.
   */
  public AttendanceStatisticsModel provideModel() {  
    AttendanceStatisticsModel instance = new AttendanceStatisticsModel(appManagerProvider.get());
    AttendanceStatisticsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AttendanceStatisticsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same three providers.
   */
  public static AttendanceStatisticsModelFactory create(javax.a.a_2<com.jess.arms.integration.i> appManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {  
    return new AttendanceStatisticsModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
