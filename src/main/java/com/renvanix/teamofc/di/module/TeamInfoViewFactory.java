/*
 * Supplies the TeamInfoContract.View stored in TeamInfoModule, calling getView on each get.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TeamInfoContract.View stored in TeamInfoModule.
 */
public final class TeamInfoViewFactory implements Factory<TeamInfoContract.View> {
  private final TeamInfoModule module;

  public TeamInfoViewFactory(TeamInfoModule module) {
    this.module = module;
  }

  @Override
  public TeamInfoContract.View get() {
    return provideView();
  }

  public TeamInfoContract.View provideView() {
    // A TeamInfoModule built with null makes each call throw NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamInfoViewFactory create(TeamInfoModule module) {
    return new TeamInfoViewFactory(module);
  }
}
