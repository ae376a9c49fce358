/*
 * Wraps ExhibitionPosterMainModule as a Dagger Factory for PosterTitleContract.View; get() and
 * create both end in provideView.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExhibitionPosterMainViewFactory implements Factory<com.renvanix.salestls.mvp.contract.PosterTitleContract.View> {
  /**
   * Fixed at construction; every get() reads from this module.
   */
  private final ExhibitionPosterMainModule module;

  public ExhibitionPosterMainViewFactory(ExhibitionPosterMainModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PosterTitleContract.View get() {
    return provideView();
  }

  public static ExhibitionPosterMainViewFactory create(ExhibitionPosterMainModule module) {
    return new ExhibitionPosterMainViewFactory(module);
  }

  /**
   * Proxies {@link ExhibitionPosterMainModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.PosterTitleContract.View provideView() {
    // Returns the module's stored view unchanged, or throws NullPointerException with this message
    // if that view is null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
