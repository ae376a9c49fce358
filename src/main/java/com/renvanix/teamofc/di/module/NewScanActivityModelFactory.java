/*
 * Supplies the UserProfileContract model: get delegates to provideModel, which takes a
 * NewScanActivityModel from the provider and passes it through NewScanActivityModule.provideModel,
 * so the result is the provider's instance typed as the contract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.UserProfileContract;
import com.renvanix.teamofc.mvp.model.NewScanActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewScanActivityModelFactory implements Factory<UserProfileContract.Model> {
  private final NewScanActivityModule module;

  private final Provider<NewScanActivityModel> modelProvider;

  public NewScanActivityModelFactory(NewScanActivityModule module,
      Provider<NewScanActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserProfileContract.Model get() {
    return provideModel();
  }

  /**
   * Each call asks the provider again; a null from the module throws NullPointerException with the
   * message below.
   */
  public UserProfileContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewScanActivityModelFactory create(NewScanActivityModule module,
      Provider<NewScanActivityModel> modelProvider) {
    return new NewScanActivityModelFactory(module, modelProvider);
  }
}
