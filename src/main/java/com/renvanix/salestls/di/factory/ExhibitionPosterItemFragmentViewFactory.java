/*
 * Adapts ExhibitionPosterItemFragmentModule into a Dagger Factory for PosterListContract.View,
 * routing get() and create-built instances through provideView to the module's stored view.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExhibitionPosterItemFragmentViewFactory implements Factory<com.renvanix.salestls.mvp.contract.PosterListContract.View> {
  private final ExhibitionPosterItemFragmentModule module;

  public ExhibitionPosterItemFragmentViewFactory(ExhibitionPosterItemFragmentModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PosterListContract.View get() {
    return provideView();
  }

  public static ExhibitionPosterItemFragmentViewFactory create(
      ExhibitionPosterItemFragmentModule module) {
    return new ExhibitionPosterItemFragmentViewFactory(module);
  }

  /**
   * Proxies {@link ExhibitionPosterItemFragmentModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.PosterListContract.View provideView() {
    // checkNotNull raises NullPointerException with this message when the module's view is null,
    // so a module built without a view fails on the first get().
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
