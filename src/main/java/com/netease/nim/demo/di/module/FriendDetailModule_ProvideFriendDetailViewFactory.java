/*
 * Supplies FriendDetailContract.View by reading back the view held by a FriendDetailModule. get
 * uses the module stored at construction, and proxyProvideFriendDetailView uses one passed in.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.FriendDetailContract;

public final class FriendDetailModule_ProvideFriendDetailViewFactory
        implements Factory<FriendDetailContract.View> {
  private final FriendDetailModule module;

  public FriendDetailModule_ProvideFriendDetailViewFactory(FriendDetailModule module) {
    this.module = module;
  }

  @Override
  public FriendDetailContract.View get() {
    // Every call returns the same view object the module was built with. If that view is null,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideFriendDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendDetailModule_ProvideFriendDetailViewFactory create(
      FriendDetailModule module) {
    return new FriendDetailModule_ProvideFriendDetailViewFactory(module);
  }

  public static FriendDetailContract.View proxyProvideFriendDetailView(
      FriendDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFriendDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
