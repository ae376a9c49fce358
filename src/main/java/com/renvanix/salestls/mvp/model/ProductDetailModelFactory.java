/*
 * Builds ProductDetatilModel objects for injection. The repository manager is a constructor
 * argument, and gson and application are set directly on the instance afterwards, which needs
 * those fields reachable from this package. get() simply delegates to newModel(), and every call
 * constructs a separate model.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductDetatilModel and sets its gson and application.
 */
public final class ProductDetailModelFactory implements Factory<ProductDetatilModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductDetailModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductDetatilModel get() {
    return newModel();
  }

  public static ProductDetailModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductDetatilModel newModel() {
    ProductDetatilModel instance = new ProductDetatilModel(managerProvider.get());
    // Assignment follows construction. Until then the model's gson and application fields hold
    // null, so its constructor must not rely on them.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
