/*
 * Sets the gson and application fields of an existing MedicalCareItemModel. injectMembers takes
 * both values from the stored providers, while the static setters take given values and are the
 * ones MedicalCareItemModelFactory calls. These direct assignments need both fields to be visible
 * to this class.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalCareItemModel_MembersInjector implements MembersInjector<MedicalCareItemModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalCareItemModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MedicalCareItemModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MedicalCareItemModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MedicalCareItemModel instance, Application application) {
    instance.application = application;
  }
}
