/*
 * Supplies ProductCollectionModel objects. newModel() passes the repository manager to the
 * constructor and then fills gson and application by plain field assignment, so those two fields
 * need package access. No instance is kept, so each get() call gives a separate model and queries
 * all three providers again.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductCollectionModel and sets its gson and application.
 */
public final class ProductCollectionModelFactory implements Factory<ProductCollectionModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductCollectionModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductCollectionModel get() {
    return newModel();
  }

  public static ProductCollectionModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductCollectionModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductCollectionModel newModel() {
    ProductCollectionModel instance = new ProductCollectionModel(managerProvider.get());
    // gson and application are still null while the constructor runs. They are usable only after
    // this method has assigned them.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
