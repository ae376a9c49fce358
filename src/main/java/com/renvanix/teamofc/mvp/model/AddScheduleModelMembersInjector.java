/*
 * Fills in the Gson and Application fields of an AddScheduleModel after construction; its factory
 * invokes both setters in turn.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class AddScheduleModelMembersInjector implements MembersInjector<AddScheduleModel> {
  @Override
  public void injectMembers(AddScheduleModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AddScheduleModel instance, Gson gson) {
    // Direct field write that replaces any existing value and keeps null if given.
    instance.gson = gson;
  }

  public static void injectApplication(AddScheduleModel instance, Application application) {
    instance.application = application;
  }
}
