/*
 * Returns the TeamCultureContract.View kept in TeamCultureModule, reading getView on every get.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCultureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TeamCultureContract.View stored in TeamCultureModule.
 */
public final class TeamCultureViewFactory implements Factory<TeamCultureContract.View> {
  private final TeamCultureModule module;

  public TeamCultureViewFactory(TeamCultureModule module) {
    this.module = module;
  }

  @Override
  public TeamCultureContract.View get() {
    return provideView();
  }

  public TeamCultureContract.View provideView() {
    // A TeamCultureModule constructed with null makes every call throw NullPointerException with
    // this message rather than inject a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamCultureViewFactory create(TeamCultureModule module) {
    return new TeamCultureViewFactory(module);
  }
}
