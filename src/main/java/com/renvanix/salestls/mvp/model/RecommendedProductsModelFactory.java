/*
 * Hands out a new RecommendedProductsModel per request, passing the repository manager to its
 * constructor and then assigning gson and application to its fields. No instance is kept, so each
 * get() returns a different object.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new RecommendedProductsModel and sets its gson and application.
 */
public final class RecommendedProductsModelFactory implements Factory<RecommendedProductsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendedProductsModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendedProductsModel get() {
    return newModel();
  }

  /**
   * Static entry point that only wraps the three providers; no provider is asked for a value until
   * get() or newModel() runs.
   */
  public static RecommendedProductsModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecommendedProductsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public RecommendedProductsModel newModel() {
    RecommendedProductsModel instance = new RecommendedProductsModel(managerProvider.get());
    // Assigned after construction, so the model's constructor sees these fields unset.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
