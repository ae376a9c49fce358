/*
 * Produces a new SalesTlsModel for every get(), taking the repository manager through the
 * constructor and setting gson and application as fields once the object exists. Each call asks
 * all three providers again.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SalesTlsModel and sets its gson and application.
 */
public final class SalesTlsModelFactory implements Factory<SalesTlsModel> {
  /**
   * Source of the repository manager, the one dependency the model receives at construction time.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SalesTlsModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesTlsModel get() {
    return newModel();
  }

  public static SalesTlsModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SalesTlsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public SalesTlsModel newModel() {
    SalesTlsModel instance = new SalesTlsModel(managerProvider.get());
    // Field assignment happens only after the constructor, so any use of gson inside the
    // constructor would see it unset.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
