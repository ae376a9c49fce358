/*
 * Creates LocationSelectionModel instances: the constructor receives a repository manager, and the
 * fresh object then gets gson and application from the static setters of
 * LocationSelectionModelMembersInjector. Builds share nothing but the providers.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSelectionModelFactory implements Factory<LocationSelectionModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocationSelectionModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSelectionModel get() {
    // Builds on every call instead of returning a stored instance.
    return newModel();
  }

  public static LocationSelectionModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LocationSelectionModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public LocationSelectionModel newModel() {
    LocationSelectionModel instance = new LocationSelectionModel(managerProvider.get());
    // The injector's static methods are used here, so this factory needs no injector object of its
    // own.
    LocationSelectionModelMembersInjector.injectGson(instance, gsonProvider.get());
    LocationSelectionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
