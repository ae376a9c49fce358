/*
 * Assigns Gson and the Application straight into a MyAppointmentActivityModel, one static method
 * per field. MyAppointmentActivityModelFactory calls both after it builds the model.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MyAppointmentActivityModelMembersInjector implements dagger.MembersInjector<MyAppointmentActivityModel> {

  public static void injectGson(MyAppointmentActivityModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(MyAppointmentActivityModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Has no effect; an instance passed only here keeps its fields as they were.
     */
    @Override
    public void injectMembers(MyAppointmentActivityModel instance) {
        // Members are set through the static inject methods.
    }
}
