/*
 * Supplies static setters that place a Gson and an Application into an UploadArticleModel by
 * direct field assignment, without any null checks.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class UploadArticleModelMembersInjector implements dagger.MembersInjector<UploadArticleModel> {

  @Override
  public void injectMembers(UploadArticleModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(UploadArticleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UploadArticleModel instance, Application application) {
    instance.application = application;
  }
}
