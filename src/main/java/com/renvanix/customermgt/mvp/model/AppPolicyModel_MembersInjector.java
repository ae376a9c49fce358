/*
 * Sets the Gson and Application fields on an existing AppPolicyModel. injectMembers pulls one
 * value from each provider and delegates to the static setters, which the factory also uses right
 * after constructing the model.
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
public final class AppPolicyModel_MembersInjector implements MembersInjector<AppPolicyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppPolicyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppPolicyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppPolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppPolicyModel instance) {
    // Each provider is read exactly once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppPolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppPolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
