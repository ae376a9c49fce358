/*
 * Sets the Gson and Application fields of a MyAppointmentModel through static methods that
 * MyAppointmentModelFactory calls once the model is constructed.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MyAppointmentModelMembersInjector implements dagger.MembersInjector<MyAppointmentModel> {

  public static void injectGson(MyAppointmentModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(MyAppointmentModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Empty body, so calling this alone assigns nothing.
     */
    @Override
    public void injectMembers(MyAppointmentModel instance) {
        // Members are set through the static inject methods.
    }
}
