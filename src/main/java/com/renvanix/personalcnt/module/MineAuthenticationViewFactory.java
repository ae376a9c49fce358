/*
 * Hands out the MyCertListContract.View stored in a MineAuthenticationModule. get() returns it
 * untyped, while createView() returns it typed.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.MyCertListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineAuthenticationViewFactory implements Factory {
  private final MineAuthenticationModule module;

  public MineAuthenticationViewFactory(MineAuthenticationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return createView();
  }

  public static MineAuthenticationViewFactory create(MineAuthenticationModule module) {
    return new MineAuthenticationViewFactory(module);
  }

  /**
   * Reads the module on every call, and a null view throws a NullPointerException with this
   * message.
   */
  public MyCertListContract.View createView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
