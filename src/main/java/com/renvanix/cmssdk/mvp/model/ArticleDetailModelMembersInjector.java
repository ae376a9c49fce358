/*
 * Writes a Gson and an Application straight into an ArticleDetailModel's package-private fields,
 * which is possible only because this class shares the model's package.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ArticleDetailModelMembersInjector implements dagger.MembersInjector<ArticleDetailModel> {

  @Override
  public void injectMembers(ArticleDetailModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(ArticleDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ArticleDetailModel instance, Application application) {
    instance.application = application;
  }
}
