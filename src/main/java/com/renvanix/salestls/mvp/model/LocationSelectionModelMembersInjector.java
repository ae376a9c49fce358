/*
 * Assigns gson and application onto a LocationSelectionModel. The static setters take the values
 * directly; injectMembers pulls one value from each stored provider and passes it to them.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationSelectionModelMembersInjector implements MembersInjector<LocationSelectionModel> {
  @Override
  public void injectMembers(LocationSelectionModel instance) {
    // Each call obtains new values from the providers, so calling it twice reassigns both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(LocationSelectionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LocationSelectionModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocationSelectionModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
