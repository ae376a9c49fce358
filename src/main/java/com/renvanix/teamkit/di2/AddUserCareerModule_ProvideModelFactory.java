/*
 * Supplies the career model on demand. It pulls a concrete model from the injected provider and
 * passes it through the module's provideModel. Each get call asks the provider again, so whether
 * instances are shared depends on that provider.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.CareerContract;
import com.renvanix.teamkit.mvp.model.AddUserCareerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddUserCareerModule_ProvideModelFactory implements Factory {
  private final AddUserCareerModule module;

  private final Provider<AddUserCareerModel> modelProvider;

  public AddUserCareerModule_ProvideModelFactory(
      AddUserCareerModule module, Provider<AddUserCareerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CareerContract.CareerModel get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddUserCareerModule_ProvideModelFactory create(
      AddUserCareerModule module, Provider<AddUserCareerModel> modelProvider) {
    return new AddUserCareerModule_ProvideModelFactory(module, modelProvider);
  }
}
