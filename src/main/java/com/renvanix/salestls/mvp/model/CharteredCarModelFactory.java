/*
 * Builds CharteredCarModel objects for the dependency graph. The repository manager goes in
 * through the constructor, and gson and application are then written straight into the model's
 * fields, which therefore must not be private. Every request asks all three providers again and
 * returns a separate instance, so no two requests share a model.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new CharteredCarModel and sets its gson and application.
 */
public final class CharteredCarModelFactory implements Factory<CharteredCarModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CharteredCarModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CharteredCarModel get() {
    return newModel();
  }

  public static CharteredCarModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CharteredCarModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public CharteredCarModel newModel() {
    CharteredCarModel instance = new CharteredCarModel(managerProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot use gson
    // or application. Both are ready only once newModel returns.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
