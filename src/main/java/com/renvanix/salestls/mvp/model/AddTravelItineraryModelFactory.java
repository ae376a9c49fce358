/*
 * Builds AddTravelItineraryModel objects for Dagger from three providers that are stored at
 * construction. Each get() call creates a new model by passing the repository manager to its
 * constructor. It then sets the model's Gson and Application fields through
 * AddTravelItineraryModelMembersInjector. Nothing is cached, so two calls give two separate
 * models.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTravelItineraryModelFactory implements Factory<AddTravelItineraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddTravelItineraryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddTravelItineraryModel get() {
    return newInstance();
  }

  public static AddTravelItineraryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddTravelItineraryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public AddTravelItineraryModel newInstance() {
    // Each provider is read exactly once per call, repository manager first. The field setters run
    // only after the constructor returns, because they need the instance to write to.
    AddTravelItineraryModel instance = new AddTravelItineraryModel(repositoryManagerProvider.get());
    AddTravelItineraryModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddTravelItineraryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
