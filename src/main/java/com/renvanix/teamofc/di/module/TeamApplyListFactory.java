/*
 * Supplies List<TeamApplyBean> by calling TeamApplyModule.provideList on every get, which returns
 * a new empty ArrayList each time.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.bean.TeamApplyBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamApplyListFactory implements Factory<List<TeamApplyBean>> {
  private final TeamApplyModule module;

  public TeamApplyListFactory(TeamApplyModule module) {
    this.module = module;
  }

  @Override
  public List<TeamApplyBean> get() {
    return provideList();
  }

  public List<TeamApplyBean> provideList() {
    // provideList constructs a new ArrayList, so with TeamApplyModule itself this check passes.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamApplyListFactory create(TeamApplyModule module) {
    return new TeamApplyListFactory(module);
  }
}
