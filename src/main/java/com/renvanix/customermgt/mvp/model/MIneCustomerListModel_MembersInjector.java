package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns Gson and Application to an existing MIneCustomerListModel. MIneCustomerListModel_Factory
 * calls its static setters after construction.
 */
public final class MIneCustomerListModel_MembersInjector
    implements MembersInjector<MIneCustomerListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MIneCustomerListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MIneCustomerListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MIneCustomerListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MIneCustomerListModel instance) {
    // Reads both providers on every call, so injecting an instance again overwrites both fields
    // with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      MIneCustomerListModel instance, Gson mGson) {
    // Stores the argument as given, with no null check. The list model's request methods do not
    // use this field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MIneCustomerListModel instance, Application mApplication) {
    // Assigns the field directly, which requires it to be non-private and in this package.
    instance.mApplication = mApplication;
  }
}
