/*
 * Returns a freshly built TravelItineraryDetatilModel on each get(): the repository manager is
 * passed to its constructor, and gson and application are then stored in its fields. The factory
 * holds three providers and no other state, and builds nothing until asked.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TravelItineraryDetatilModel and sets its gson and application.
 */
public final class TravelItineraryDetailModelFactory implements Factory<TravelItineraryDetatilModel> {
  /**
   * Queried once per built model, first of the three providers.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TravelItineraryDetailModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelItineraryDetatilModel get() {
    return newModel();
  }

  public static TravelItineraryDetailModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TravelItineraryDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public TravelItineraryDetatilModel newModel() {
    TravelItineraryDetatilModel instance = new TravelItineraryDetatilModel(managerProvider.get());
    // Populated after construction; code in the model's constructor cannot depend on gson or
    // application.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
