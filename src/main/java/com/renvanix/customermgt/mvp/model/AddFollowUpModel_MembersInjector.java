/*
 * Assigns the Gson and Application fields on an existing AddFollowUpModel. injectMembers reads
 * each provider once and passes the values to the static setters; the factory calls those same
 * setters directly after construction.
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
public final class AddFollowUpModel_MembersInjector implements MembersInjector<AddFollowUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFollowUpModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddFollowUpModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFollowUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddFollowUpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddFollowUpModel instance, Gson mGson) {
    // The field is package-private, which is what lets this class in the same package assign it
    // directly.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddFollowUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
