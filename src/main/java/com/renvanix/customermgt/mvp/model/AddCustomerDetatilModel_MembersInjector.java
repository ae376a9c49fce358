/*
 * Fills the package-private mGson and mApplication fields of an AddCustomerDetatilModel that
 * already exists. injectMembers pulls one value from each provider and hands them to the static
 * setters, which the factory also calls directly. Each setter assigns whatever it receives,
 * including null.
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
public final class AddCustomerDetatilModel_MembersInjector implements MembersInjector<AddCustomerDetatilModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCustomerDetatilModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCustomerDetatilModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCustomerDetatilModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCustomerDetatilModel instance) {
    // The two assignments are independent of each other, so their order carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddCustomerDetatilModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCustomerDetatilModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
