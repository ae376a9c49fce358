/*
 * Supplies the PreviewContract.View that a TravelItineraryDetailModule was built with. get()
 * delegates to provideView(), which reads module.getView() on each call.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by TravelItineraryDetailModule.
 */
public final class TravelItineraryDetailViewFactory implements Factory<com.renvanix.salestls.mvp.contract.PreviewContract.View> {
  private final TravelItineraryDetailModule module;

  public TravelItineraryDetailViewFactory(TravelItineraryDetailModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PreviewContract.View get() {
    return provideView();
  }

  public static TravelItineraryDetailViewFactory create(TravelItineraryDetailModule module) {
    return new TravelItineraryDetailViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.PreviewContract.View provideView() {
    // A module constructed with a null view makes this throw NullPointerException, so null is
    // never injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
