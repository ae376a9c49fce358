/*
 * Supplies OtherFriendContract.View by returning the view an OtherFriendModule was built with. get
 * reads it through the stored module, and proxyProvideOtherFriendView reads it through a module
 * passed in.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.OtherFriendContract;

public final class OtherFriendModule_ProvideOtherFriendViewFactory
        implements Factory<OtherFriendContract.View> {
  private final OtherFriendModule module;

  public OtherFriendModule_ProvideOtherFriendViewFactory(OtherFriendModule module) {
    this.module = module;
  }

  @Override
  public OtherFriendContract.View get() {
    // Each call yields the same stored view. A module built with a null view makes this throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        module.provideOtherFriendView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherFriendModule_ProvideOtherFriendViewFactory create(OtherFriendModule module) {
    return new OtherFriendModule_ProvideOtherFriendViewFactory(module);
  }

  public static OtherFriendContract.View proxyProvideOtherFriendView(OtherFriendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOtherFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
