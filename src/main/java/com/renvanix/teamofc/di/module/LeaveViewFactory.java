/*
 * Supplies the MapRequestContract view stored in LeaveModule, with get simply delegating to
 * provideView so both return the same checked reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.MapRequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveViewFactory implements Factory<MapRequestContract.View> {
  private final LeaveModule module;

  public LeaveViewFactory(LeaveModule module) {
    this.module = module;
  }

  @Override
  public MapRequestContract.View get() {
    return provideView();
  }

  /**
   * If the module was built with a null view, this throws NullPointerException instead of
   * returning null.
   */
  public MapRequestContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveViewFactory create(LeaveModule module) {
    return new LeaveViewFactory(module);
  }
}
