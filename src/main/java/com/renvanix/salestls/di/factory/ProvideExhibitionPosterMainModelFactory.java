/*
 * Lets a Dagger graph obtain the PosterTitleContract model through ExhibitionPosterMainModule. The
 * static create() and the constructor only store the module and provider, and all work happens
 * when get() reaches provideModel().
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.ExhibitionPosterMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PosterTitleContract.Model by passing an ExhibitionPosterMainModel from modelProvider
 * through the module. Nothing is cached, so instance lifetime follows the provider.
 */
public final class ProvideExhibitionPosterMainModelFactory implements Factory<com.renvanix.salestls.mvp.contract.PosterTitleContract.Model> {
  private final ExhibitionPosterMainModule module;

  /**
   * Asked anew on every provideModel() call; the factory stores none of its results.
   */
  private final Provider<ExhibitionPosterMainModel> modelProvider;

  public ProvideExhibitionPosterMainModelFactory(ExhibitionPosterMainModule module,
      Provider<ExhibitionPosterMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PosterTitleContract.Model get() {
    return provideModel();
  }

  public static ProvideExhibitionPosterMainModelFactory create(ExhibitionPosterMainModule module,
      Provider<ExhibitionPosterMainModel> modelProvider) {
    return new ProvideExhibitionPosterMainModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ExhibitionPosterMainModule#provideModel(ExhibitionPosterMainModel)}
   */
  public com.renvanix.salestls.mvp.contract.PosterTitleContract.Model provideModel() {
    // modelProvider.get() runs first, then the module's provideModel; a null from the module ends
    // in a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
