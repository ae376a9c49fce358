/*
 * Sets the gson and application fields of a HistoricalArticleModel by direct assignment; the
 * factory calls these two static methods after constructing the model.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HistoricalArticleModelMembersInjector implements dagger.MembersInjector<HistoricalArticleModel> {

  @Override
  public void injectMembers(HistoricalArticleModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(HistoricalArticleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HistoricalArticleModel instance, Application application) {
    instance.application = application;
  }
}
