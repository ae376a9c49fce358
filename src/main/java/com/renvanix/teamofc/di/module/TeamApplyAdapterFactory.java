/*
 * Produces the TeamApplyAdapter for the team-apply graph: each get draws a TeamApplyBean list from
 * listProvider, passes it to TeamApplyModule.provideAdapter and rejects a null adapter.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamApplyAdapterFactory implements Factory<TeamApplyAdapter> {
  private final TeamApplyModule module;

  /**
   * Called once per get; if this provider is TeamApplyListFactory, each get builds the adapter on
   * a new empty list, since provideList creates one per call.
   */
  private final Provider<List<TeamApplyBean>> listProvider;

  public TeamApplyAdapterFactory(
      TeamApplyModule module, Provider<List<TeamApplyBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public TeamApplyAdapter get() {
    return provideAdapter();
  }

  public TeamApplyAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamApplyAdapterFactory create(
      TeamApplyModule module, Provider<List<TeamApplyBean>> listProvider) {
    return new TeamApplyAdapterFactory(module, listProvider);
  }
}
