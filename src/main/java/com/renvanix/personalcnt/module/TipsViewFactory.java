/*
 * Wraps a TipsModule as a Dagger Factory returning its TipsContract.TipsView.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.TipsContract;

public final class TipsViewFactory implements Factory<TipsContract.TipsView> {
  private final TipsModule module;

  public TipsViewFactory(TipsModule module) {
    this.module = module;
  }

  @Override
  public TipsContract.TipsView get() {
    return provideView();
  }

  public TipsContract.TipsView provideView() {
    // Re-reads the module per call. A null view fails with NullPointerException on lookup.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TipsViewFactory create(TipsModule module) {
    return new TipsViewFactory(module);
  }
}
