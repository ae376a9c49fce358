/*
 * Assigns Gson and the Application directly on a PaySuccessModel through static methods that
 * PaySuccessModelFactory calls once the instance exists.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PaySuccessModelMembersInjector implements dagger.MembersInjector<PaySuccessModel> {

  public static void injectGson(PaySuccessModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(PaySuccessModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Does not modify the instance; the dependencies arrive only through the static methods.
     */
    @Override
    public void injectMembers(PaySuccessModel instance) {
        // Members are set through the static inject methods.
    }
}
