/*
 * Supplies the HomeNewsContract view by asking HotNewsModule.getView on each get call and failing
 * fast if that returns null.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.HomeNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotNewsViewFactory implements Factory<HomeNewsContract.View> {
  private final HotNewsModule module;

  public HotNewsViewFactory(HotNewsModule module) {
    this.module = module;
  }

  @Override
  public HomeNewsContract.View get() {
    return provideView();
  }

  /**
   * A null view from the module raises NullPointerException here rather than surfacing later in
   * whatever received the injection.
   */
  public HomeNewsContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotNewsViewFactory create(HotNewsModule module) {
    return new HotNewsViewFactory(module);
  }
}
