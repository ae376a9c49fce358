/*
 * Writes the Gson and Application references into a SearchNewsModel's package-private fields; the
 * factory calls both setters once per new model.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchNewsModelMembersInjector implements dagger.MembersInjector<SearchNewsModel> {

  @Override
  public void injectMembers(SearchNewsModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(SearchNewsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchNewsModel instance, Application application) {
    instance.application = application;
  }
}
