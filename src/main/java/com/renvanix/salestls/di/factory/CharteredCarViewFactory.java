/*
 * Exposes the view held by CharteredCarModule as a Dagger Factory: get() and the static create
 * both lead to provideView, which reads the module's package-private getView and refuses null.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharteredCarViewFactory implements Factory<com.renvanix.salestls.mvp.contract.CarOrderContract.View> {
  private final CharteredCarModule module;

  public CharteredCarViewFactory(CharteredCarModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.CarOrderContract.View get() {
    return provideView();
  }

  public static CharteredCarViewFactory create(CharteredCarModule module) {
    return new CharteredCarViewFactory(module);
  }

  /**
   * Proxies {@link CharteredCarModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.CarOrderContract.View provideView() {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
