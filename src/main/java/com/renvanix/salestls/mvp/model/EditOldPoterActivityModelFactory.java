/*
 * Creates EditOldPoterActivityModel objects for injection. The manager is passed to the
 * constructor, and gson and application are assigned afterwards by direct field access, so those
 * fields must stay visible to this package. Both get() and newModel() run the same steps and build
 * a new model every time, asking each provider anew.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new EditOldPoterActivityModel and sets its gson and application.
 */
public final class EditOldPoterActivityModelFactory implements Factory<EditOldPoterActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditOldPoterActivityModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditOldPoterActivityModel get() {
    return newModel();
  }

  public static EditOldPoterActivityModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EditOldPoterActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EditOldPoterActivityModel newModel() {
    // The providers are read in this order: manager, then gson, then application. If one of them
    // throws, no model is returned.
    EditOldPoterActivityModel instance = new EditOldPoterActivityModel(managerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
