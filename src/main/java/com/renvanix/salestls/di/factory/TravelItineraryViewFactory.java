package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View held by the module; the module's field is set once, so every get() yields
 * that same view.
 */
public final class TravelItineraryViewFactory implements Factory<com.renvanix.salestls.mvp.contract.ReservedCustomerContract.View> {
  private final TravelItineraryModule module;

  public TravelItineraryViewFactory(TravelItineraryModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.ReservedCustomerContract.View get() {
    return provideView();
  }

  public static TravelItineraryViewFactory create(TravelItineraryModule module) {
    return new TravelItineraryViewFactory(module);
  }

  /**
   * Proxies {@link TravelItineraryModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.ReservedCustomerContract.View provideView() {
    // A module built with a null view throws NullPointerException here, at injection time.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
