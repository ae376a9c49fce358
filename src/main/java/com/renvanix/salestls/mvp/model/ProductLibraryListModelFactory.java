/*
 * Produces ProductLibraryListModel objects. The constructor receives the IRepositoryManager, then
 * gson and application are injected by direct assignment into the model's package-visible fields.
 * With no caching, every get() or newModel() call builds another model and reads each of the three
 * providers once more.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductLibraryListModel and sets its gson and application.
 */
public final class ProductLibraryListModelFactory implements Factory<ProductLibraryListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductLibraryListModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductLibraryListModel get() {
    return newModel();
  }

  public static ProductLibraryListModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductLibraryListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductLibraryListModel newModel() {
    ProductLibraryListModel instance = new ProductLibraryListModel(managerProvider.get());
    // Because these values arrive after construction, the model's constructor sees gson and
    // application as null. They become usable only when this method finishes.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
