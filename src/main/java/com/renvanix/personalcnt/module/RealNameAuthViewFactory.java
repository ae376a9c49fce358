/*
 * Wraps a RealNameAuthModule as a Dagger Factory returning its RealNameVerifyContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;

public final class RealNameAuthViewFactory implements Factory<RealNameVerifyContract.View> {
  private final RealNameAuthModule module;

  public RealNameAuthViewFactory(RealNameAuthModule module) {
    this.module = module;
  }

  @Override
  public RealNameVerifyContract.View get() {
    return provideView();
  }

  public RealNameVerifyContract.View provideView() {
    // Each call re-reads the module without caching. A null view fails with NullPointerException
    // when requested.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameAuthViewFactory create(RealNameAuthModule module) {
    return new RealNameAuthViewFactory(module);
  }
}
