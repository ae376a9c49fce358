/*
 * Supplies ProductLibraryModel objects. The manager is handed to the constructor, and gson and
 * application are written straight into the model afterwards, so those fields must be accessible
 * from this package. Each get() builds a new model, and the factory holds no instance between
 * calls.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductLibraryModel and sets its gson and application.
 */
public final class ProductLibraryModelFactory implements Factory<ProductLibraryModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductLibraryModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductLibraryModel get() {
    return newModel();
  }

  public static ProductLibraryModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductLibraryModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductLibraryModel newModel() {
    ProductLibraryModel instance = new ProductLibraryModel(managerProvider.get());
    // These two fields stay null until this point, so code run inside the model's constructor
    // cannot use them.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
