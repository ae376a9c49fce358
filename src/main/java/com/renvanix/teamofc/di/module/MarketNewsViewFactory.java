/*
 * Supplies the TeamNewAnnounceContract view kept by MarketNewsModule; get delegates to
 * provideView, which can reach the module's package-private provideView because both classes share
 * this package.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketNewsViewFactory implements Factory<TeamNewAnnounceContract.View> {
  private final MarketNewsModule module;

  public MarketNewsViewFactory(MarketNewsModule module) {
    this.module = module;
  }

  @Override
  public TeamNewAnnounceContract.View get() {
    return provideView();
  }

  /**
   * A null stored view causes NullPointerException here rather than a null being handed out.
   */
  public TeamNewAnnounceContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketNewsViewFactory create(MarketNewsModule module) {
    return new MarketNewsViewFactory(module);
  }
}
