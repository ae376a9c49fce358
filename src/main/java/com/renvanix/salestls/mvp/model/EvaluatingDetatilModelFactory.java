/*
 * Produces EvaluatingDetatilModel objects in two stages: constructor injection of the repository
 * manager, then field assignment of gson and application through
 * EvaluatingDetatilModelMembersInjector. Nothing is cached, so each build asks every provider
 * again.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvaluatingDetatilModelFactory implements Factory<EvaluatingDetatilModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluatingDetatilModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluatingDetatilModel get() {
    return newModel();
  }

  /**
   * Static shortcut that only wraps the constructor; it adds no checks on the providers.
   */
  public static EvaluatingDetatilModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EvaluatingDetatilModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EvaluatingDetatilModel newModel() {
    // The model's constructor sees only the repository manager; code in it cannot rely on gson or
    // application, which are assigned afterwards.
    EvaluatingDetatilModel instance = new EvaluatingDetatilModel(managerProvider.get());
    EvaluatingDetatilModelMembersInjector.injectGson(instance, gsonProvider.get());
    EvaluatingDetatilModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
