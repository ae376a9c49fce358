package com.renvanix.teamofc.mvp.model;

import android.app.Application;

/**
 * Assigns package-private fields directly with no null check; keep it in the model's package.
 */
public final class AttendanceStatisticsModel_MembersInjector implements dagger.MembersInjector<AttendanceStatisticsModel> {
  public static void injectGson(AttendanceStatisticsModel instance, com.google.gson.Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(AttendanceStatisticsModel instance, Application application) {  
    instance.application = application;
  }
}
