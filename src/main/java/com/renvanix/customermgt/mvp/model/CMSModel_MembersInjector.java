/*
 * Fills the Gson and Application fields of an existing CMSModel. injectMembers reads one value
 * from each provider and passes it to the static setters, which the factory also calls after
 * construction.
 */
package com.renvanix.customermgt.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSModel_MembersInjector implements MembersInjector<CMSModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CMSModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CMSModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CMSModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CMSModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CMSModel instance, Gson mGson) {
    // Whatever value is passed, null included, is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CMSModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
