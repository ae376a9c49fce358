/*
 * Dagger member injector for TeamApplyActivity: injectMembers takes a new TeamApplyAdapter from
 * the provider on each call and passes it to injectAdapter, which writes it directly into the
 * activity's adapter field.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

public final class TeamApplyAdapterInjector implements dagger.MembersInjector<TeamApplyActivity> {
  private javax.inject.Provider<TeamApplyAdapter> adapterProvider;

  public TeamApplyAdapterInjector(javax.inject.Provider<TeamApplyAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TeamApplyActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

    public static void injectAdapter(TeamApplyActivity instance, TeamApplyAdapter adapter) {
        instance.adapter = adapter;
    }
}
