/*
 * Exposes the view stored in a CommissionDetailsModule as a Dagger Factory for
 * CommissionDetailsContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;

public final class CommissionDetailsViewFactory implements Factory<CommissionDetailsContract.View> {
  private final CommissionDetailsModule module;

  public CommissionDetailsViewFactory(CommissionDetailsModule module) {
    this.module = module;
  }

  @Override
  public CommissionDetailsContract.View get() {
    return provideView();
  }

  public CommissionDetailsContract.View provideView() {
    // Returns the view the module was constructed with. A null there surfaces here as
    // NullPointerException, on each lookup rather than at construction.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommissionDetailsViewFactory create(CommissionDetailsModule module) {
    return new CommissionDetailsViewFactory(module);
  }
}
