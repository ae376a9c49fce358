/*
 * Supplies EvaluatingCustomModel instances by calling its constructor with the repository manager
 * and then setting gson and application via the static methods of
 * EvaluatingCustomModelMembersInjector. The providers are read afresh for each model built.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvaluatingCustomModelFactory implements Factory<EvaluatingCustomModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluatingCustomModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluatingCustomModel get() {
    // Returns a new model per call; no instance is kept between calls.
    return newModel();
  }

  public static EvaluatingCustomModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EvaluatingCustomModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EvaluatingCustomModel newModel() {
    // A null managerProvider, stored unchecked by the constructor, would throw a
    // NullPointerException here when the first model is built.
    EvaluatingCustomModel instance = new EvaluatingCustomModel(managerProvider.get());
    EvaluatingCustomModelMembersInjector.injectGson(instance, gsonProvider.get());
    EvaluatingCustomModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
