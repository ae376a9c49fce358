/*
 * Dagger members injector that sets two TeamMainFragment fields, mAdapter and bannerAdapter, each
 * from its own provider. injectMembers fetches the list adapter first and the banner adapter
 * second, and passes each to a static setter that only assigns the field. The setters can also be
 * called directly with instances built elsewhere.
 */
package com.renvanix.teamofc.mvp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;

public final class TeamMainMembersInjector implements MembersInjector<TeamMainFragment> {
  private final Provider<BaseRecyAdapter> adapterProvider;
  private final Provider<TOABannerAdapter> bannerAdapterProvider;

  public TeamMainMembersInjector(Provider<BaseRecyAdapter> adapterProvider,
      Provider<TOABannerAdapter> bannerAdapterProvider) {
    this.adapterProvider = adapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  @Override
  public void injectMembers(TeamMainFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
  }

  public static void injectBannerAdapter(TeamMainFragment instance, TOABannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }

  public static void injectAdapter(TeamMainFragment instance, BaseRecyAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
