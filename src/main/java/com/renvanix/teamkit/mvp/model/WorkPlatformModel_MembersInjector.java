/*
 * Writes the Gson and Application fields of a WorkPlatformModel. WorkPlatformModel_Factory calls
 * injectGson and then injectApplication on each new instance, and onDestroy later sets both back
 * to null.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WorkPlatformModel_MembersInjector implements MembersInjector<WorkPlatformModel> {
  @Override
  public void injectMembers(WorkPlatformModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(WorkPlatformModel instance, Gson gson) {
    // Plain assignment; the field must keep package visibility.
    instance.gson = gson;
  }

  public static void injectApplication(WorkPlatformModel instance, Application application) {
    instance.application = application;
  }
}
