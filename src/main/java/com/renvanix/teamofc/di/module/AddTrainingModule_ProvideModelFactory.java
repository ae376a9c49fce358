/*
 * Supplies CreateTrainingContract.Model for injection by passing an AddTrainingModel from a
 * provider through AddTrainingModule.provideModel. The module and provider are fixed at
 * construction via the constructor or create. get() keeps no copy and calls the provider every
 * time, so whether two calls return the same object depends on that provider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.renvanix.teamofc.mvp.model.AddTrainingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() passes the provider's AddTrainingModel through the module and returns it as a Model.
 */
public final class AddTrainingModule_ProvideModelFactory
    implements Factory<CreateTrainingContract.Model> {
  private final AddTrainingModule module;

  private final Provider<AddTrainingModel> modelProvider;

  public AddTrainingModule_ProvideModelFactory(
      AddTrainingModule module, Provider<AddTrainingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateTrainingContract.Model get() {
    // The provider is queried before the module; a null from it is returned unchanged by
    // provideModel and stops here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddTrainingModule_ProvideModelFactory create(
      AddTrainingModule module, Provider<AddTrainingModel> modelProvider) {
    return new AddTrainingModule_ProvideModelFactory(module, modelProvider);
  }
}
