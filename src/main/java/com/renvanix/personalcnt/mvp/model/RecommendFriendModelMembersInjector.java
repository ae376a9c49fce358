/*
 * Two static methods assign Gson and the Application on a RecommendFriendModel, and
 * RecommendFriendModelFactory calls them directly after creating the model.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RecommendFriendModelMembersInjector implements dagger.MembersInjector<RecommendFriendModel> {

  public static void injectGson(RecommendFriendModel instance, Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(RecommendFriendModel instance, Application application) {
    instance.application = application;
  }

    /**
     * Leaves both fields as they were, since the body is empty.
     */
    @Override
    public void injectMembers(RecommendFriendModel instance) {
        // Members are set through the static inject methods.
    }
}
