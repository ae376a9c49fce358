/*
 * Dagger factory that supplies TravelItineraryModel instances, with get() delegating to
 * newModel(), which passes the repository manager into the constructor and assigns gson and
 * application afterwards. The three providers are queried on every call, so each model gets
 * whatever those providers yield at that moment.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TravelItineraryModel and sets its gson and application.
 */
public final class TravelItineraryModelFactory implements Factory<TravelItineraryModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TravelItineraryModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelItineraryModel get() {
    return newModel();
  }

  public static TravelItineraryModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TravelItineraryModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public TravelItineraryModel newModel() {
    // The gson and application fields are assigned only after construction, so the constructor
    // cannot use them; they stay unset until the next two lines run.
    TravelItineraryModel instance = new TravelItineraryModel(managerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
