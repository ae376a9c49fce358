/*
 * Static methods write Gson and the Application into an OccupationAuthModel's fields, and
 * OccupationAuthModelFactory runs them immediately after construction.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OccupationAuthModelMembersInjector implements dagger.MembersInjector<OccupationAuthModel> {

  public static void injectGson(OccupationAuthModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(OccupationAuthModel instance, Application application) {
    instance.application = application;
  }

    /**
     * No-op: an instance handed only to this method receives neither dependency.
     */
    @Override
    public void injectMembers(OccupationAuthModel instance) {
        // Members are set through the static inject methods.
    }
}
