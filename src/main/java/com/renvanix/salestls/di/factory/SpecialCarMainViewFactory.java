/*
 * Hands the screen's EmptyInterfaceContract.View to the dependency graph by reading it back from a
 * SpecialCarMainModule. get() and provideView() return the same value, and a null view ends the
 * lookup with a NullPointerException.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract's View held by SpecialCarMainModule.
 */
public final class SpecialCarMainViewFactory implements Factory<com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View> {
  /**
   * The factory keeps no copy of the view, so each get() reads module.getView() again.
   */
  private final SpecialCarMainModule module;

  public SpecialCarMainViewFactory(SpecialCarMainModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View get() {
    return provideView();
  }

  public static SpecialCarMainViewFactory create(SpecialCarMainModule module) {
    return new SpecialCarMainViewFactory(module);
  }

  public com.renvanix.salestls.mvp.contract.EmptyInterfaceContract.View provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
