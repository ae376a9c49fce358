/*
 * Writes Gson and the Application into a RealNameAuthModel's fields with static methods.
 * RealNameAuthModelFactory calls them right after construction, and the model's onDestroy later
 * undoes them.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RealNameAuthModelMembersInjector implements dagger.MembersInjector<RealNameAuthModel> {

  public static void injectGson(RealNameAuthModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(RealNameAuthModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Has no effect on the instance.
     */
    @Override
    public void injectMembers(RealNameAuthModel instance) {
        // Members are set through the static inject methods.
    }
}
