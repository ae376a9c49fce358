/*
 * Assigns MyCollectionModel's gson and application fields one at a time; calling a setter again
 * simply replaces the stored reference.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MyCollectionModelMembersInjector implements dagger.MembersInjector<MyCollectionModel> {

  @Override
  public void injectMembers(MyCollectionModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(MyCollectionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyCollectionModel instance, Application application) {
    instance.application = application;
  }
}
