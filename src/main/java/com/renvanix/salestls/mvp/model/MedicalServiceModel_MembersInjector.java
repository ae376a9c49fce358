/*
 * Injects Gson and Application into an already built MedicalServiceModel. The provider-backed
 * injectMembers and the value-taking static setters write the same two fields.
 * MedicalServiceModelFactory uses the static pair with its own providers, so the providers stored
 * here are read only when injectMembers runs.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalServiceModel_MembersInjector implements MembersInjector<MedicalServiceModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalServiceModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MedicalServiceModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MedicalServiceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MedicalServiceModel instance, Application application) {
    instance.application = application;
  }
}
