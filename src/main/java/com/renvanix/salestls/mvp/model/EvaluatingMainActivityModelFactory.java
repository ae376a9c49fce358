/*
 * Assembles EvaluatingMainActivityModel instances: newModel constructs the model with the
 * repository manager, then hands the new object to the static setters of
 * EvaluatingMainActivityModelMembersInjector for gson and application. get simply delegates to
 * newModel.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvaluatingMainActivityModelFactory implements Factory<EvaluatingMainActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the three providers as given; none is called until a model is built.
   */
  public EvaluatingMainActivityModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvaluatingMainActivityModel get() {
    return newModel();
  }

  public static EvaluatingMainActivityModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EvaluatingMainActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public EvaluatingMainActivityModel newModel() {
    EvaluatingMainActivityModel instance = new EvaluatingMainActivityModel(managerProvider.get());
    // The instance must exist before these setters run; the two setters are plain assignments and
    // do not depend on each other.
    EvaluatingMainActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    EvaluatingMainActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
