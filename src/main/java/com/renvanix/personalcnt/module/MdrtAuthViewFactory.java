/*
 * Returns the view held by MdrtAuthModule, unchanged, each time get() or createView() is called.
 * create() only wraps the constructor.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the RealNameAuthContract.View given to MdrtAuthModule.
 */
public final class MdrtAuthViewFactory implements Factory {
  private final MdrtAuthModule module;

  public MdrtAuthViewFactory(MdrtAuthModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return createView();
  }

  public static MdrtAuthViewFactory create(MdrtAuthModule module) {
    return new MdrtAuthViewFactory(module);
  }

  /**
   * A null view throws a NullPointerException with this message instead of being returned.
   */
  public RealNameAuthContract.View createView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
