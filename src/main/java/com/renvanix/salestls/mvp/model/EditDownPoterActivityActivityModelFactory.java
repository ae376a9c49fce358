/*
 * Creates EditDownPoterActivityActivityModel objects in two steps. First the constructor takes the
 * IRepositoryManager from managerProvider. Then gson and application are assigned directly to
 * package-visible fields of the new model. Nothing is cached, so get() and newModel() both return
 * a model that no earlier call has handed out.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new EditDownPoterActivityActivityModel and sets its gson and application.
 */
public final class EditDownPoterActivityActivityModelFactory implements Factory<EditDownPoterActivityActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditDownPoterActivityActivityModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditDownPoterActivityActivityModel get() {
    return newModel();
  }

  public static EditDownPoterActivityActivityModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EditDownPoterActivityActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EditDownPoterActivityActivityModel newModel() {
    EditDownPoterActivityActivityModel instance = new EditDownPoterActivityActivityModel(managerProvider.get());
    // Field assignment happens after construction. Any code in the model's constructor that
    // touches gson or application would still see null there.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
