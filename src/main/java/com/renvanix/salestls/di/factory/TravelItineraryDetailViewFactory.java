package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View2 held by TravelItineraryDetailModule.
 */
public final class TravelItineraryDetailViewFactory implements Factory<com.renvanix.salestls.mvp.contract.PreviewContract.View2> {
  private final TravelItineraryDetailModule module;

  public TravelItineraryDetailViewFactory(TravelItineraryDetailModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PreviewContract.View2 get() {
    return provideView();
  }

  public static TravelItineraryDetailViewFactory create(TravelItineraryDetailModule module) {
    return new TravelItineraryDetailViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.PreviewContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
