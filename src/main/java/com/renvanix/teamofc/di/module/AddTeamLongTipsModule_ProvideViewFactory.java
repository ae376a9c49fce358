package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's stored View. It throws NullPointerException if the module was
 * built with null.
 */
public final class AddTeamLongTipsModule_ProvideViewFactory
    implements Factory<TeamCodeCheckContract.View> {
  private final AddTeamLongTipsModule module;

  public AddTeamLongTipsModule_ProvideViewFactory(AddTeamLongTipsModule module) {
    this.module = module;
  }

  @Override
  public TeamCodeCheckContract.View get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddTeamLongTipsModule_ProvideViewFactory create(AddTeamLongTipsModule module) {
    return new AddTeamLongTipsModule_ProvideViewFactory(module);
  }
}
