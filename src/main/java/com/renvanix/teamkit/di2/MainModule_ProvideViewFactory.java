/*
 * Wraps MainModule.getView with a null check; proxyProvideView reads the view from the instance it
 * is given.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.CertListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory {
  // Never assigned; only the static method is usable.
  private MainModule module;

  @Override
  public CertListContract.CertListView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A module built with a null view makes this throw NullPointerException rather than return null.
   */
  public static CertListContract.CertListView proxyProvideView(
      MainModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
