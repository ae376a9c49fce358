/*
 * Exposes the InviteInfoContract.View stored in a RecommendFriendModule through a Dagger Factory.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;

public final class RecommendFriendViewFactory implements Factory<InviteInfoContract.View> {
  private final RecommendFriendModule module;

  public RecommendFriendViewFactory(RecommendFriendModule module) {
    this.module = module;
  }

  @Override
  public InviteInfoContract.View get() {
    return provideView();
  }

  public InviteInfoContract.View provideView() {
    // No caching; the module is read per call. A null view throws NullPointerException at lookup,
    // not at construction.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendFriendViewFactory create(RecommendFriendModule module) {
    return new RecommendFriendViewFactory(module);
  }
}
