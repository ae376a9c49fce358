/*
 * Supplies the UserInfoContract view held by NewTeamManagerModule; get delegates to provideView,
 * which reads the module's stored view each time.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTeamManagerViewFactory implements Factory<UserInfoContract.View> {
  private final NewTeamManagerModule module;

  public NewTeamManagerViewFactory(NewTeamManagerModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideView();
  }

  /**
   * If the module holds a null view, this throws NullPointerException instead of handing null to
   * the caller.
   */
  public UserInfoContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewTeamManagerViewFactory create(NewTeamManagerModule module) {
    return new NewTeamManagerViewFactory(module);
  }
}
