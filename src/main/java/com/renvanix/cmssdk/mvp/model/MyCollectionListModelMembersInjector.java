/*
 * Stores a Gson and an Application into a MyCollectionListModel by plain field assignment, relying
 * on the fields being package-private.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MyCollectionListModelMembersInjector implements dagger.MembersInjector<MyCollectionListModel> {

  @Override
  public void injectMembers(MyCollectionListModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(MyCollectionListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyCollectionListModel instance, Application application) {
    instance.application = application;
  }
}
