/*
 * Wraps EditDownPoterActivityModule as a Dagger Factory for EmptyContract.View; get() and create
 * both route to provideView, which returns the module's stored view.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDownPoterActivityViewFactory implements Factory<com.renvanix.salestls.mvp.contract.EmptyContract.View> {
  private final EditDownPoterActivityModule module;

  public EditDownPoterActivityViewFactory(EditDownPoterActivityModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.EmptyContract.View get() {
    return provideView();
  }

  public static EditDownPoterActivityViewFactory create(EditDownPoterActivityModule module) {
    return new EditDownPoterActivityViewFactory(module);
  }

  /**
   * Proxies {@link EditDownPoterActivityModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.EmptyContract.View provideView() {
    // Throws NullPointerException with this message when the module was built with a null view;
    // otherwise the same stored view comes back on each call.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
