/*
 * Writes Gson and Application references into a constructed MedicalMainModel. The values come
 * either from the providers held here, through injectMembers, or straight from the caller through
 * the static setters that MedicalMainModelFactory uses. On either route, a null instance makes the
 * assignment throw NullPointerException.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalMainModel_MembersInjector implements MembersInjector<MedicalMainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MedicalMainModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MedicalMainModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MedicalMainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MedicalMainModel instance, Application application) {
    instance.application = application;
  }
}
