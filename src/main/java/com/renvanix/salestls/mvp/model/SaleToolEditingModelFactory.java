/*
 * Creates one SaleToolEditingModel per get() call: the repository manager is fetched and passed to
 * the constructor, and gson and application are fetched and assigned to fields afterwards. The
 * factory keeps only providers, never a built model.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SaleToolEditingModel and sets its gson and application.
 */
public final class SaleToolEditingModelFactory implements Factory<SaleToolEditingModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SaleToolEditingModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SaleToolEditingModel get() {
    // Delegates to newModel(), so both entry points produce identically wired models.
    return newModel();
  }

  public static SaleToolEditingModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SaleToolEditingModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public SaleToolEditingModel newModel() {
    // Providers are queried in a fixed order, manager first, then gson, then application; a
    // provider that throws stops the build before later ones are asked.
    SaleToolEditingModel instance = new SaleToolEditingModel(managerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
