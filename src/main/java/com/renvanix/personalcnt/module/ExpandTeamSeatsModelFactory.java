/*
 * Creates ExpandTeamSeatsContract.Model for Dagger. It obtains an ExpandTeamSeatsModel from its
 * provider and passes it through ExpandTeamSeatsModule.provideModel, which gives back the same
 * reference as the contract interface.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.ExpandTeamSeatsModel;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;

public final class ExpandTeamSeatsModelFactory implements Factory<ExpandTeamSeatsContract.Model> {
  private final ExpandTeamSeatsModule module;

  /**
   * Called again on every provideModel, so whether the model is shared depends on this provider's
   * scope.
   */
  private final Provider<ExpandTeamSeatsModel> modelProvider;

  public ExpandTeamSeatsModelFactory(ExpandTeamSeatsModule module,
      Provider<ExpandTeamSeatsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpandTeamSeatsContract.Model get() {
    return provideModel();
  }

  public ExpandTeamSeatsContract.Model provideModel() {
    // Throws NullPointerException with this message if the provider or the module returns null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpandTeamSeatsModelFactory create(ExpandTeamSeatsModule module,
      Provider<ExpandTeamSeatsModel> modelProvider) {
    return new ExpandTeamSeatsModelFactory(module, modelProvider);
  }
}
