/*
 * Supplies AddScheduleContract.Model for injection by handing an AddScheduleModel from a provider
 * to AddScheduleModule.provideModel. The module and provider are set once, through the constructor
 * or create. Nothing is stored between calls: each get() requests a fresh value from the provider,
 * so whether results repeat depends on the provider's own scoping.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AddScheduleContract;
import com.renvanix.teamofc.mvp.model.AddScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() passes the provider's AddScheduleModel through the module and returns it as a Model.
 */
public final class AddScheduleModule_ProvideModelFactory
    implements Factory<AddScheduleContract.Model> {
  private final AddScheduleModule module;

  private final Provider<AddScheduleModel> modelProvider;

  public AddScheduleModule_ProvideModelFactory(
      AddScheduleModule module, Provider<AddScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddScheduleContract.Model get() {
    // Order matters only in that the provider runs first; a null result from it passes through
    // provideModel unchanged and is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddScheduleModule_ProvideModelFactory create(
      AddScheduleModule module, Provider<AddScheduleModel> modelProvider) {
    return new AddScheduleModule_ProvideModelFactory(module, modelProvider);
  }
}
