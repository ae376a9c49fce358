/*
 * Makes ExhibitionPosterMainModel instances by constructing each with a repository manager and
 * then setting gson and application through ExhibitionPosterMainModelMembersInjector. Each
 * provider is read once on every build.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExhibitionPosterMainModelFactory implements Factory<ExhibitionPosterMainModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed; a null one surfaces only as a NullPointerException on the first
   * get.
   */
  public ExhibitionPosterMainModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExhibitionPosterMainModel get() {
    // No caching here: two calls give two separate models.
    return newModel();
  }

  public static ExhibitionPosterMainModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExhibitionPosterMainModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ExhibitionPosterMainModel newModel() {
    ExhibitionPosterMainModel instance = new ExhibitionPosterMainModel(managerProvider.get());
    // Assigning fields after construction means the model's constructor runs with gson and
    // application still null.
    ExhibitionPosterMainModelMembersInjector.injectGson(instance, gsonProvider.get());
    ExhibitionPosterMainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
