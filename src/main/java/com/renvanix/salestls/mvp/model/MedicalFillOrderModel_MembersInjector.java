/*
 * Fills in the gson and application fields of a MedicalFillOrderModel that already exists. The
 * instance method reads both providers on every call, so injecting the same model twice overwrites
 * the earlier values. The static setters skip the providers and are the path
 * MedicalFillOrderModelFactory uses.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalFillOrderModel_MembersInjector implements MembersInjector<MedicalFillOrderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalFillOrderModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MedicalFillOrderModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MedicalFillOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MedicalFillOrderModel instance, Application application) {
    instance.application = application;
  }
}
