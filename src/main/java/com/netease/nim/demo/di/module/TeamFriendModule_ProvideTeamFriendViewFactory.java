/*
 * Supplies TeamFriendContract.View by reading the view a TeamFriendModule was constructed with.
 * get reads it through the stored module, and proxyProvideTeamFriendView reads it through a module
 * passed in.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.TeamFriendContract;

public final class TeamFriendModule_ProvideTeamFriendViewFactory
        implements Factory<TeamFriendContract.View> {
  private final TeamFriendModule module;

  public TeamFriendModule_ProvideTeamFriendViewFactory(TeamFriendModule module) {
    this.module = module;
  }

  @Override
  public TeamFriendContract.View get() {
    // The module's one stored view comes back on every call. If it is null, NullPointerException
    // is raised with this message rather than null being returned.
    return Preconditions.checkNotNull(
        module.provideTeamFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamFriendModule_ProvideTeamFriendViewFactory create(TeamFriendModule module) {
    return new TeamFriendModule_ProvideTeamFriendViewFactory(module);
  }

  public static TeamFriendContract.View proxyProvideTeamFriendView(TeamFriendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeamFriendView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
