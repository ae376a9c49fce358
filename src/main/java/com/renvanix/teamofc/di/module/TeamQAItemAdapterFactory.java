/*
 * Produces the BaseRecyAdapter binding: each get takes a TQAMenusBean list from menuListProvider,
 * passes it to TeamOfcModule.provideQAItemAdapter, which builds a TeamQAItemAdapter on it, and
 * null-checks the result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.mvp.bean.TQAMenusBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamQAItemAdapterFactory implements Factory<BaseRecyAdapter> {
  private final TeamOfcModule module;

  /**
   * Queried once per get; TeamOfcModule.provideMenuList creates a new empty list per call, so an
   * unscoped binding gives each adapter its own list.
   */
  private final Provider<List<TQAMenusBean>> menuListProvider;

  public TeamQAItemAdapterFactory(
      TeamOfcModule module, Provider<List<TQAMenusBean>> menuListProvider) {
    this.module = module;
    this.menuListProvider = menuListProvider;
  }

  @Override
  public BaseRecyAdapter get() {
    return provideAdapter();
  }

  public BaseRecyAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideQAItemAdapter(menuListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamQAItemAdapterFactory create(
      TeamOfcModule module, Provider<List<TQAMenusBean>> menuListProvider) {
    return new TeamQAItemAdapterFactory(module, menuListProvider);
  }
}
