/*
 * Writes the package-private gson and application fields of an existing NewCommonWebModel.
 * injectMembers takes one value from each stored provider, while the static setters accept ready
 * values and are what NewCommonWebModel_Factory calls.
 */
package com.renvanix.common.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommonWebModel_MembersInjector
    implements MembersInjector<NewCommonWebModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewCommonWebModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(NewCommonWebModel instance) {
    // Overwrites both fields on every call with fresh provider values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(NewCommonWebModel instance, Gson gson) {
    // A plain field write, possible because this class shares the model's package.
    instance.gson = gson;
  }

  public static void injectApplication(NewCommonWebModel instance, Application application) {
    instance.application = application;
  }
}
