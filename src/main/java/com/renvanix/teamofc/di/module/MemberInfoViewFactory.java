/*
 * Supplies the UserBusinessCardContract view stored in MemberInfoModule; get delegates to
 * provideView, so both return the same checked reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberInfoViewFactory implements Factory<UserBusinessCardContract.View> {
  private final MemberInfoModule module;

  public MemberInfoViewFactory(MemberInfoModule module) {
    this.module = module;
  }

  @Override
  public UserBusinessCardContract.View get() {
    return provideView();
  }

  /**
   * If the module was constructed with null, this throws NullPointerException rather than handing
   * null to the caller.
   */
  public UserBusinessCardContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberInfoViewFactory create(MemberInfoModule module) {
    return new MemberInfoViewFactory(module);
  }
}
