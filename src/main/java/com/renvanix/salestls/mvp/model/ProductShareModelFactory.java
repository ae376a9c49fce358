/*
 * Supplies a fresh ProductShareModel on every request: the repository manager goes into its
 * constructor, then gson and application are written straight into its fields. Nothing is cached,
 * so two get() calls yield two distinct models.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductShareModel and sets its gson and application.
 */
public final class ProductShareModelFactory implements Factory<ProductShareModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductShareModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductShareModel get() {
    // get() and newModel() share one path, so a change to the wiring belongs in newModel().
    return newModel();
  }

  public static ProductShareModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductShareModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductShareModel newModel() {
    ProductShareModel instance = new ProductShareModel(managerProvider.get());
    // These fields are filled after the constructor returns, so constructor code cannot rely on
    // them.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
