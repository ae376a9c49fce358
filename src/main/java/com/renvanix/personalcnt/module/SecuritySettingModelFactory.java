/*
 * Produces SecuritySettingContract.Model for Dagger. It fetches a SecuritySettingModel from its
 * provider and sends it through SecuritySettingModule.provideModel, which returns the same
 * reference typed as the contract.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renvanix.personalcnt.mvp.model.SecuritySettingModel;
import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;

public final class SecuritySettingModelFactory implements Factory<SecuritySettingContract.Model> {
  private final SecuritySettingModule module;

  /**
   * Consulted on every provideModel call, so whether callers get one shared model follows this
   * provider's scope.
   */
  private final Provider<SecuritySettingModel> modelProvider;

  public SecuritySettingModelFactory(SecuritySettingModule module,
      Provider<SecuritySettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecuritySettingContract.Model get() {
    return provideModel();
  }

  public SecuritySettingContract.Model provideModel() {
    // If the provider or the module returns null, this throws NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecuritySettingModelFactory create(SecuritySettingModule module,
      Provider<SecuritySettingModel> modelProvider) {
    return new SecuritySettingModelFactory(module, modelProvider);
  }
}
