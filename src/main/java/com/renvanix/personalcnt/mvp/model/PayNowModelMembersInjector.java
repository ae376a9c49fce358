/*
 * Puts Gson and the Application into a PayNowModel through two static assignments that
 * PayNowModelFactory makes after building the model.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PayNowModelMembersInjector implements dagger.MembersInjector<PayNowModel> {

  public static void injectGson(PayNowModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(PayNowModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Leaves the instance untouched; both fields are set only by the static methods above.
     */
    @Override
    public void injectMembers(PayNowModel instance) {
        // Members are set through the static inject methods.
    }
}
