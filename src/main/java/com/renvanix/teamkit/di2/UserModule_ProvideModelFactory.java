/*
 * Supplies the permission model by taking a concrete model from the injected provider and passing
 * it through the module's provideModel. Each get call asks the provider again, so whether the
 * model is shared depends on that provider.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.PermissionContract;
import com.renvanix.teamkit.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserModule_ProvideModelFactory implements Factory {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideModelFactory(
      UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PermissionContract.PermissionModel get() {
    // A null from provideModel makes checkNotNull throw NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideModelFactory create(
      UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvideModelFactory(module, modelProvider);
  }
}
