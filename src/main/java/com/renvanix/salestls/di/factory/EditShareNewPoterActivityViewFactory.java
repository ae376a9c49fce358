/*
 * Exposes EditShareNewPoterActivityModule's stored view as a Dagger Factory for
 * UserCodeContract.View; get() and create both reach provideView.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditShareNewPoterActivityViewFactory implements Factory<com.renvanix.salestls.mvp.contract.UserCodeContract.View> {
  private final EditShareNewPoterActivityModule module;

  public EditShareNewPoterActivityViewFactory(EditShareNewPoterActivityModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.UserCodeContract.View get() {
    return provideView();
  }

  public static EditShareNewPoterActivityViewFactory create(EditShareNewPoterActivityModule module) {
    return new EditShareNewPoterActivityViewFactory(module);
  }

  /**
   * Proxies {@link EditShareNewPoterActivityModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.UserCodeContract.View provideView() {
    // Throws NullPointerException with this message if the module holds a null view; otherwise
    // each call yields the same view the module was built with.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
