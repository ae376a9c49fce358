/*
 * Dagger members injector that fills MarketNewsFragment's announceAdapter field. injectMembers
 * takes one adapter from the provider on each call and hands it to the static injectAdapter, which
 * does the plain field assignment and can also be called directly with a ready adapter.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renvanix.teamofc.mvp.ui.adapter.TZMarketAdapter;

public final class MarketNewsMembersInjector implements MembersInjector<MarketNewsFragment> {
  private final Provider<TZMarketAdapter> adapterProvider;

  public MarketNewsMembersInjector(Provider<TZMarketAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MarketNewsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MarketNewsFragment instance, TZMarketAdapter adapter) {
    instance.announceAdapter = adapter;
  }
}
