/*
 * Supplies TeamCodeCheckContract.Model for injection by routing an AddTeamLongTipsModel from a
 * provider through AddTeamLongTipsModule.provideModel. The module and provider come in once, by
 * the constructor or create, and are never replaced. Each get() queries the provider afresh, so
 * instance sharing follows that provider rather than this class.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.renvanix.teamofc.mvp.model.AddTeamLongTipsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() passes the provider's AddTeamLongTipsModel through the module and returns it as a
 * TeamCodeCheckContract Model.
 */
public final class AddTeamLongTipsModule_ProvideModelFactory
    implements Factory<TeamCodeCheckContract.Model> {
  private final AddTeamLongTipsModule module;

  /**
   * Read on every get(); the type requested here, AddTeamLongTipsModel, differs from the contract
   * type returned.
   */
  private final Provider<AddTeamLongTipsModel> modelProvider;

  public AddTeamLongTipsModule_ProvideModelFactory(
      AddTeamLongTipsModule module, Provider<AddTeamLongTipsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamCodeCheckContract.Model get() {
    // Because provideModel passes its argument straight back, a null can arise only from the
    // provider, and it is reported here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddTeamLongTipsModule_ProvideModelFactory create(
      AddTeamLongTipsModule module, Provider<AddTeamLongTipsModel> modelProvider) {
    return new AddTeamLongTipsModule_ProvideModelFactory(module, modelProvider);
  }
}
