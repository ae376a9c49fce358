/*
 * Fills the gson and application fields of an AddTravelItineraryModel that already exists.
 * injectMembers takes one value from each provider, gson first, and writes it through the static
 * inject methods, which can also set a single field on their own.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddTravelItineraryModelMembersInjector implements MembersInjector<AddTravelItineraryModel> {
  @Override
  public void injectMembers(AddTravelItineraryModel instance) {
    // Each injectMembers call asks both providers again, so whether instances share one Gson
    // depends on how those providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AddTravelItineraryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddTravelItineraryModel instance,
      Application application) {
    instance.application = application;
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddTravelItineraryModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
}
