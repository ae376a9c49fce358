/*
 * Supplies the UserInfoContract model: get delegates to provideModel, which obtains a
 * NewTeamManagerModel from the provider and passes it through NewTeamManagerModule.provideModel,
 * returning that instance typed as the contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserInfoContract;
import com.renvanix.teamofc.mvp.model.NewTeamManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewTeamManagerModelFactory implements Factory<UserInfoContract.Model> {
  private final NewTeamManagerModule module;

  private final Provider<NewTeamManagerModel> modelProvider;

  public NewTeamManagerModelFactory(NewTeamManagerModule module,
      Provider<NewTeamManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is consulted on every call; a null from the module fails here with
   * NullPointerException and the message below.
   */
  public UserInfoContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewTeamManagerModelFactory create(NewTeamManagerModule module,
      Provider<NewTeamManagerModel> modelProvider) {
    return new NewTeamManagerModelFactory(module, modelProvider);
  }
}
