package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Fills the gson and application fields of an existing AttendanceStatisticsModel. injectMembers
 * pulls one value from each provider per call. The static helpers assign a caller-supplied value
 * directly, which is why the model's fields must be reachable from this package.
 */
public final class AttendanceStatisticsModel_MembersInjector implements dagger.MembersInjector<AttendanceStatisticsModel> {
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;

  public AttendanceStatisticsModel_MembersInjector(javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calling this again on the same instance replaces both fields with fresh provider values.
   */
  @Override
  public void injectMembers(AttendanceStatisticsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AttendanceStatisticsModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AttendanceStatisticsModel instance, Application application) {  
    instance.application = application;
  }
}
