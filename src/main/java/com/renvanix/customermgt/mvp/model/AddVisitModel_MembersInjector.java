/*
 * Writes the Gson and Application fields of an AddVisitModel that already exists. injectMembers
 * draws one value from each provider and delegates to the static setters, which the factory also
 * calls directly after construction.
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
public final class AddVisitModel_MembersInjector implements MembersInjector<AddVisitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddVisitModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddVisitModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddVisitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddVisitModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddVisitModel instance, Gson mGson) {
    // A null passed here is stored as is and later makes getCreateSchedule throw.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddVisitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
