/*
 * Builds ExhibitionPosterItemFragmentModel objects: the repository manager is passed to the
 * constructor, and gson and application are then set with the static methods of
 * ExhibitionPosterItemFragmentModelMembersInjector. The factory holds only providers, so it keeps
 * no model between calls.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExhibitionPosterItemFragmentModelFactory implements Factory<ExhibitionPosterItemFragmentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExhibitionPosterItemFragmentModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExhibitionPosterItemFragmentModel get() {
    // Each call yields a new model; any sharing of the manager, gson or application depends on
    // what the providers return.
    return newModel();
  }

  public static ExhibitionPosterItemFragmentModelFactory create(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExhibitionPosterItemFragmentModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public ExhibitionPosterItemFragmentModel newModel() {
    // If managerProvider.get throws, no model is created and neither field setter runs.
    ExhibitionPosterItemFragmentModel instance = new ExhibitionPosterItemFragmentModel(managerProvider.get());
    ExhibitionPosterItemFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    ExhibitionPosterItemFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
