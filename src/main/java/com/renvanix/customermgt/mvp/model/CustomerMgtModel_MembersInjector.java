/*
 * Sets the Gson and Application fields on a CustomerMgtModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the static setters. Other code
 * can also call those setters directly with values of its own.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerMgtModel_MembersInjector implements MembersInjector<CustomerMgtModel> {
  /**
   * Read again on every injectMembers call, never cached, so whether a model gets a shared or a
   * fresh Gson depends on how this provider is scoped.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerMgtModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerMgtModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerMgtModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerMgtModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order
    // carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because the field is not private and both
   * classes are in the same package.
   */
  public static void injectMGson(CustomerMgtModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CustomerMgtModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
