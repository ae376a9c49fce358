/*
 * Sits between ExhibitionPosterItemFragmentModule and the graph. create() or the constructor pairs
 * the module with its provider, and get() delegates to provideModel(), where the provider is asked
 * first and its result is passed to the module.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ExhibitionPosterItemFragmentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PosterListContract.Model from an ExhibitionPosterItemFragmentModel obtained from
 * modelProvider. The factory keeps no instance, so each get() calls the provider and the module
 * again.
 */
public final class ProvideExhibitionPosterItemFragmentModelFactory implements Factory<com.renvanix.salestls.mvp.contract.PosterListContract.Model> {
  private final ExhibitionPosterItemFragmentModule module;

  /**
   * Any scoping lives in this provider, so whether repeated get() calls share one model depends on
   * what it returns.
   */
  private final Provider<ExhibitionPosterItemFragmentModel> modelProvider;

  public ProvideExhibitionPosterItemFragmentModelFactory(ExhibitionPosterItemFragmentModule module,
      Provider<ExhibitionPosterItemFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PosterListContract.Model get() {
    return provideModel();
  }

  public static ProvideExhibitionPosterItemFragmentModelFactory create(
      ExhibitionPosterItemFragmentModule module,
      Provider<ExhibitionPosterItemFragmentModel> modelProvider) {
    return new ProvideExhibitionPosterItemFragmentModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ExhibitionPosterItemFragmentModule#provideModel(ExhibitionPosterItemFragmentModel)}
   */
  public com.renvanix.salestls.mvp.contract.PosterListContract.Model provideModel() {
    // The provider runs before the module, so a failure while building the model surfaces here; a
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
