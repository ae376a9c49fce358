/*
 * Returns the TeamApplyContract.View stored in TeamApplyModule each time get runs, via getView.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TeamApplyContract.View stored in TeamApplyModule.
 */
public final class TeamApplyViewFactory implements Factory<TeamApplyContract.View> {
  private final TeamApplyModule module;

  public TeamApplyViewFactory(TeamApplyModule module) {
    this.module = module;
  }

  @Override
  public TeamApplyContract.View get() {
    return provideView();
  }

  public TeamApplyContract.View provideView() {
    // A TeamApplyModule built with a null view makes every call throw NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamApplyViewFactory create(TeamApplyModule module) {
    return new TeamApplyViewFactory(module);
  }
}
