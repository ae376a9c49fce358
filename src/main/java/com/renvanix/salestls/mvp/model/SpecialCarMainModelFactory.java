/*
 * Builds SpecialCarMainModel objects on demand: newModel() requests the repository manager for the
 * constructor, then injects gson and application into fields of the finished instance. Every get()
 * goes through newModel(), so no model is shared between callers by this class.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SpecialCarMainModel and sets its gson and application.
 */
public final class SpecialCarMainModelFactory implements Factory<SpecialCarMainModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialCarMainModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecialCarMainModel get() {
    return newModel();
  }

  /**
   * Only stores the providers; calling create() triggers no provider lookups.
   */
  public static SpecialCarMainModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SpecialCarMainModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public SpecialCarMainModel newModel() {
    SpecialCarMainModel instance = new SpecialCarMainModel(managerProvider.get());
    // Set post-construction, so these are unavailable during the constructor and available to any
    // method called afterwards.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
