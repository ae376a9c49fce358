/*
 * Produces the TOABannerAdapter for the home graph: get calls provideAdapter, which takes an id
 * list from idListProvider, passes it to TeamOfcModule.provideBannerAdapter and null-checks the
 * adapter.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.ui.adapter.TOABannerAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TOABannerAdapterFactory implements Factory<TOABannerAdapter> {
  private final TeamOfcModule module;

  /**
   * The Integer list the adapter is built on; TeamOfcModule.provideIdList yields a new empty
   * ArrayList per call.
   */
  private final Provider<List<Integer>> idListProvider;

  public TOABannerAdapterFactory(
      TeamOfcModule module, Provider<List<Integer>> idListProvider) {
    this.module = module;
    this.idListProvider = idListProvider;
  }

  @Override
  public TOABannerAdapter get() {
    return provideAdapter();
  }

  public TOABannerAdapter provideAdapter() {
    // provideBannerAdapter reads the module's view for the host activity, so a null view fails
    // inside that call before this check runs.
    return Preconditions.checkNotNull(
        module.provideBannerAdapter(idListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TOABannerAdapterFactory create(
      TeamOfcModule module, Provider<List<Integer>> idListProvider) {
    return new TOABannerAdapterFactory(module, idListProvider);
  }
}
