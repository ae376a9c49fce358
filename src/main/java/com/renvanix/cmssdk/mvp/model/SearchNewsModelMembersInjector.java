package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns package-private fields, so it has to share the model's package.
 */
public final class SearchNewsModelMembersInjector implements dagger.MembersInjector<SearchNewsModel> {
  public static void injectGson(SearchNewsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchNewsModel instance, Application application) {
    instance.application = application;
  }
}
