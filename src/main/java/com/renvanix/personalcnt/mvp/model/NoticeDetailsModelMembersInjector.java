/*
 * Two static setters place Gson and the Application into a NoticeDetailsModel, and
 * NoticeDetailsModelFactory calls both right after creating the model.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NoticeDetailsModelMembersInjector implements dagger.MembersInjector<NoticeDetailsModel> {

  public static void injectGson(NoticeDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(NoticeDetailsModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Does nothing to the instance, so injection depends on the static calls.
     */
    @Override
    public void injectMembers(NoticeDetailsModel instance) {
        // Members are set through the static inject methods.
    }
}
