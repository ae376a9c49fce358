/*
 * Supplies a TZMarketAdapter from MarketNewsModule.provideAdapter, which builds a new adapter on
 * each call, so every get returns a distinct instance starting with an empty item list.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.ui.adapter.TZMarketAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketAdapterFactory implements Factory<TZMarketAdapter> {
  private final MarketNewsModule module;

  public MarketAdapterFactory(MarketNewsModule module) {
    this.module = module;
  }

  @Override
  public TZMarketAdapter get() {
    return provideAdapter();
  }

  /**
   * The module returns a freshly constructed adapter, so this null check passes with the module as
   * written.
   */
  public TZMarketAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketAdapterFactory create(MarketNewsModule module) {
    return new MarketAdapterFactory(module);
  }
}
