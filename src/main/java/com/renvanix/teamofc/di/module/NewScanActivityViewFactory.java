/*
 * Supplies the UserProfileContract view stored in NewScanActivityModule; get delegates to
 * provideView, which reads the module's view on every call.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewScanActivityViewFactory implements Factory<UserProfileContract.View> {
  private final NewScanActivityModule module;

  public NewScanActivityViewFactory(NewScanActivityModule module) {
    this.module = module;
  }

  @Override
  public UserProfileContract.View get() {
    return provideView();
  }

  /**
   * A module constructed with a null view makes this throw NullPointerException rather than return
   * null.
   */
  public UserProfileContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewScanActivityViewFactory create(NewScanActivityModule module) {
    return new NewScanActivityViewFactory(module);
  }
}
