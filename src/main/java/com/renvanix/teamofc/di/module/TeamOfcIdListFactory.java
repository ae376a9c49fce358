/*
 * Supplies the List<Integer> binding from TeamOfcModule: every get calls provideIdList, which
 * returns a new empty ArrayList, so each call yields a separate list.
 */
package com.renvanix.teamofc.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamOfcIdListFactory implements Factory<List<Integer>> {
  private final TeamOfcModule module;

  public TeamOfcIdListFactory(TeamOfcModule module) {
    this.module = module;
  }

  @Override
  public List<Integer> get() {
    return provideIdList();
  }

  public List<Integer> provideIdList() {
    // provideIdList constructs an ArrayList, so with TeamOfcModule itself this check passes.
    return Preconditions.checkNotNull(
        module.provideIdList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamOfcIdListFactory create(TeamOfcModule module) {
    return new TeamOfcIdListFactory(module);
  }
}
