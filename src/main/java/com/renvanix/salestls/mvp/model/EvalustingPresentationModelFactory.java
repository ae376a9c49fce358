/*
 * Creates EvalustingPresentationModel instances with a repository manager passed to the
 * constructor and gson and application assigned afterwards through
 * EvalustingPresentationModelMembersInjector. Every call to get builds a new model and asks each
 * provider again.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvalustingPresentationModelFactory implements Factory<EvalustingPresentationModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvalustingPresentationModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvalustingPresentationModel get() {
    return newModel();
  }

  /**
   * Same result as calling the public constructor with the three providers.
   */
  public static EvalustingPresentationModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EvalustingPresentationModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EvalustingPresentationModel newModel() {
    EvalustingPresentationModel instance = new EvalustingPresentationModel(managerProvider.get());
    // Gson and application come from separate provider calls made here, after construction, so the
    // model's constructor cannot use them.
    EvalustingPresentationModelMembersInjector.injectGson(instance, gsonProvider.get());
    EvalustingPresentationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
