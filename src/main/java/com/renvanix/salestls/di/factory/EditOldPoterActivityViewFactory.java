/*
 * Serves the view stored in EditOldPoterActivityModule as a Dagger Factory for
 * PosterUserCodeContract.View, with get() and create both leading to provideView.
 */
package com.renvanix.salestls.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOldPoterActivityViewFactory implements Factory<com.renvanix.salestls.mvp.contract.PosterUserCodeContract.View> {
  private final EditOldPoterActivityModule module;

  public EditOldPoterActivityViewFactory(EditOldPoterActivityModule module) {
    this.module = module;
  }

  @Override
  public com.renvanix.salestls.mvp.contract.PosterUserCodeContract.View get() {
    return provideView();
  }

  public static EditOldPoterActivityViewFactory create(EditOldPoterActivityModule module) {
    return new EditOldPoterActivityViewFactory(module);
  }

  /**
   * Proxies {@link EditOldPoterActivityModule#getView()}
   */
  public com.renvanix.salestls.mvp.contract.PosterUserCodeContract.View provideView() {
    // A null view in the module makes this throw NullPointerException with the message shown; a
    // non-null one comes back unchanged on every call.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
