/*
 * Serves LocationSelectionModule's stored view as a Dagger Factory for HotLocationContract.View,
 * with get() and create both routed through provideView.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSelectionViewFactory implements Factory<com.renvanix.salestls.mvp.contract.HotLocationContract.View> {
  private final LocationSelectionModule module;

  public LocationSelectionViewFactory(LocationSelectionModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.HotLocationContract.View get() {
    return provideView();
  }

  public static LocationSelectionViewFactory create(LocationSelectionModule module) {
    return new LocationSelectionViewFactory(module);
  }

  /**
   * Proxies {@link LocationSelectionModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.HotLocationContract.View provideView() {
    // A null view in the module makes this throw NullPointerException with the message shown;
    // otherwise the same view returns on every call.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
