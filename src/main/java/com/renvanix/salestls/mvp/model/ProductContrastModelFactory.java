/*
 * Makes ProductContrastModel objects for the graph. The IRepositoryManager goes through the
 * constructor, while gson and application are written into the model's fields afterwards, which
 * requires those fields to be package-visible. Nothing is stored between calls, so each get()
 * yields a new model built from fresh provider values.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductContrastModel and sets its gson and application.
 */
public final class ProductContrastModelFactory implements Factory<ProductContrastModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductContrastModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductContrastModel get() {
    return newModel();
  }

  public static ProductContrastModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductContrastModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ProductContrastModel newModel() {
    ProductContrastModel instance = new ProductContrastModel(managerProvider.get());
    // During construction these two fields are still unset. Only after both assignments can the
    // model use them.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
