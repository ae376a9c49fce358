/*
 * Supplies the user card model on demand. It takes a concrete model from the injected provider and
 * passes it through the module's provideModel. The provider is consulted again on every get call,
 * so whether instances are shared depends on that provider.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.UserCardContract;
import com.renvanix.teamkit.mvp.model.UserBusinessCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserBusinessCardModule_ProvideModelFactory implements Factory {
  private final UserBusinessCardModule module;

  private final Provider<UserBusinessCardModel> modelProvider;

  public UserBusinessCardModule_ProvideModelFactory(
      UserBusinessCardModule module, Provider<UserBusinessCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCardContract.UserCardModel get() {
    // If provideModel returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserBusinessCardModule_ProvideModelFactory create(
      UserBusinessCardModule module, Provider<UserBusinessCardModel> modelProvider) {
    return new UserBusinessCardModule_ProvideModelFactory(module, modelProvider);
  }
}
