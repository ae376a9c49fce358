/*
 * Adapts AddTravelItineraryModule to Dagger's Factory contract for HoldCustomerContract.View:
 * create or the constructor stores the module, and each get() goes through provideView, which asks
 * the module for its view and rejects a null result.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HoldCustomerContract.View from AddTravelItineraryModule, asking the module again on
 * every get().
 */
public final class AddTravelItineraryViewFactory implements Factory<com.renvanix.salestls.mvp.contract.HoldCustomerContract.View> {
  private final AddTravelItineraryModule module;

  public AddTravelItineraryViewFactory(AddTravelItineraryModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.HoldCustomerContract.View get() {
    return provideView();
  }

  public static AddTravelItineraryViewFactory create(AddTravelItineraryModule module) {
    return new AddTravelItineraryViewFactory(module);
  }

  /**
   * Proxies {@link AddTravelItineraryModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.HoldCustomerContract.View provideView() {
    // checkNotNull throws a NullPointerException carrying this message when getView() returns
    // null, so a missing view fails here rather than later.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
