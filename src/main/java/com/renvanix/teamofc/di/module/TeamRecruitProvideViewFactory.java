/*
 * Supplies TeamRecruitContract.View by returning the view TeamRecruitModule was constructed with,
 * so repeated get() calls on one module yield the same reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The view binding of TeamRecruitModule.
 */
public final class TeamRecruitProvideViewFactory implements Factory<TeamRecruitContract.View> {
  private final TeamRecruitModule module;

  public TeamRecruitProvideViewFactory(TeamRecruitModule module) {
    this.module = module;
  }

  @Override
  public TeamRecruitContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamRecruitProvideViewFactory create(TeamRecruitModule module) {
    return new TeamRecruitProvideViewFactory(module);
  }
}
