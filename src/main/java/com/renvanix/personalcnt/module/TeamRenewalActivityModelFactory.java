/*
 * Gives Dagger a TeamRenewalPriceContract.Model. It draws a TeamRenewalActivityModel from its
 * provider and routes it through TeamRenewalActivityModule.provideModel, which hands back the same
 * object typed as the contract.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.TeamRenewalActivityModel;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;

public final class TeamRenewalActivityModelFactory implements Factory<TeamRenewalPriceContract.Model> {
  private final TeamRenewalActivityModule module;

  /**
   * Invoked on each provideModel call, so whether the model is shared between callers is decided
   * by this provider's scope.
   */
  private final Provider<TeamRenewalActivityModel> modelProvider;

  public TeamRenewalActivityModelFactory(TeamRenewalActivityModule module,
      Provider<TeamRenewalActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamRenewalPriceContract.Model get() {
    return provideModel();
  }

  public TeamRenewalPriceContract.Model provideModel() {
    // A null from either the provider or the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeamRenewalActivityModelFactory create(TeamRenewalActivityModule module,
      Provider<TeamRenewalActivityModel> modelProvider) {
    return new TeamRenewalActivityModelFactory(module, modelProvider);
  }
}
