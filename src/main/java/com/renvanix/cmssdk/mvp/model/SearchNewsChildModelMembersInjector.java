/*
 * Gives the factory direct write access to SearchNewsChildModel's gson and application fields;
 * each setter is a single assignment.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchNewsChildModelMembersInjector implements dagger.MembersInjector<SearchNewsChildModel> {

  @Override
  public void injectMembers(SearchNewsChildModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(SearchNewsChildModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchNewsChildModel instance, Application application) {
    instance.application = application;
  }
}
