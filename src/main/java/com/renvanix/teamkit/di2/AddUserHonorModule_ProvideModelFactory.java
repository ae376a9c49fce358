/*
 * Supplies the honor model on demand. It takes a concrete model from the injected provider and
 * hands it to the module's provideModel. The provider is asked again on each get call, so whether
 * the model is shared is up to that provider.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.HonorContract;
import com.renvanix.teamkit.mvp.model.AddUserHonorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddUserHonorModule_ProvideModelFactory implements Factory {
  private final AddUserHonorModule module;

  private final Provider<AddUserHonorModel> modelProvider;

  public AddUserHonorModule_ProvideModelFactory(
      AddUserHonorModule module, Provider<AddUserHonorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonorContract.HonorModel get() {
    // A null from provideModel makes checkNotNull throw NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddUserHonorModule_ProvideModelFactory create(
      AddUserHonorModule module, Provider<AddUserHonorModel> modelProvider) {
    return new AddUserHonorModule_ProvideModelFactory(module, modelProvider);
  }
}
