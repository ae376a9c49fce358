/*
 * Creates ProductSearchModel objects for the dependency graph. The repository manager is passed at
 * construction, then gson and application are assigned to the instance's package-visible fields.
 * Nothing is cached, so each get() returns a separate model built from fresh provider results.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductSearchModel and sets its gson and application.
 */
public final class ProductSearchModelFactory implements Factory<ProductSearchModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductSearchModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductSearchModel get() {
    return newModel();
  }

  public static ProductSearchModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductSearchModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductSearchModel newModel() {
    ProductSearchModel instance = new ProductSearchModel(managerProvider.get());
    // Assigning after construction means the model's constructor runs with gson and application
    // still null. They are set only before the model is returned.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
