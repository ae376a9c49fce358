/*
 * Static setters through which the factory fills NewsInformationHomeModel's gson and application
 * fields; they perform plain assignments and accept null.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NewsInformationHomeModelMembersInjector implements dagger.MembersInjector<NewsInformationHomeModel> {

  @Override
  public void injectMembers(NewsInformationHomeModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(NewsInformationHomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewsInformationHomeModel instance, Application application) {
    instance.application = application;
  }
}
