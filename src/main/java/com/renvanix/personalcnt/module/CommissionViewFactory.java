/*
 * Wraps a CommissionModule as a Dagger Factory that yields its ExtractContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;

public final class CommissionViewFactory implements Factory<ExtractContract.View> {
  private final CommissionModule module;

  public CommissionViewFactory(CommissionModule module) {
    this.module = module;
  }

  @Override
  public ExtractContract.View get() {
    return provideView();
  }

  public ExtractContract.View provideView() {
    // Nothing is cached; each call re-reads the module and throws NullPointerException if its view
    // is null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommissionViewFactory create(CommissionModule module) {
    return new CommissionViewFactory(module);
  }
}
