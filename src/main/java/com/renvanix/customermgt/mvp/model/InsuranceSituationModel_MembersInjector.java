/*
 * Assigns Gson and Application to an existing InsuranceSituationModel. The static setters are
 * shared with InsuranceSituationModel_Factory, so both paths produce the same field state.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceSituationModel_MembersInjector
    implements MembersInjector<InsuranceSituationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsuranceSituationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InsuranceSituationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InsuranceSituationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InsuranceSituationModel instance) {
    // Reads each provider once per call, so injecting the same instance again replaces both fields
    // with new provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      InsuranceSituationModel instance, Gson mGson) {
    // Writes the value as given, with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InsuranceSituationModel instance, Application mApplication) {
    // Reaching this field from another class needs the same package and a non-private field.
    instance.mApplication = mApplication;
  }
}
