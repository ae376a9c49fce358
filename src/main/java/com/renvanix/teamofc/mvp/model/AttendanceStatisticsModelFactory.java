/*
 * Supplies AttendanceStatisticsModel instances. provideModel builds the model around the
 * repository manager from appManagerProvider, then sets its Gson and Application fields through
 * AttendanceStatisticsModel_MembersInjector. Every call yields a separate instance, and each of
 * the three providers is asked for a value once per call.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

public final class AttendanceStatisticsModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AttendanceStatisticsModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Satisfies the untyped Factory contract by delegating to provideModel; nothing is cached
   * between calls.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  /**
   * The model exists before gson and application are written, so its constructor cannot rely on
   * either field.
   */
  public AttendanceStatisticsModel provideModel() {  
    AttendanceStatisticsModel instance = new AttendanceStatisticsModel(appManagerProvider.get());
    AttendanceStatisticsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AttendanceStatisticsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AttendanceStatisticsModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {  
    return new AttendanceStatisticsModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
