/*
 * Assigns CmsModel's gson and application fields directly; each setter simply overwrites any
 * earlier value, so a second call replaces the first.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CmsModelMembersInjector implements dagger.MembersInjector<CmsModel> {

  @Override
  public void injectMembers(CmsModel instance) {
    // Fields are set through the static inject methods.
  }
  public static void injectGson(CmsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CmsModel instance, Application application) {
    instance.application = application;
  }
}
