/*
 * Supplies CreateRecruitContract.Model for injection by passing an AddRecruitModel from a provider
 * through AddRecruitModule.provideModel. The module and provider are fixed when the object is
 * built, by the constructor or create. get() asks the provider again on each call, so whether
 * callers share one instance depends on that provider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.renvanix.teamofc.mvp.model.AddRecruitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() passes the provider's AddRecruitModel through the module and returns it as a Model.
 */
public final class AddRecruitModule_ProvideModelFactory implements Factory<CreateRecruitContract.Model> {
  private final AddRecruitModule module;

  private final Provider<AddRecruitModel> modelProvider;

  public AddRecruitModule_ProvideModelFactory(
      AddRecruitModule module, Provider<AddRecruitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateRecruitContract.Model get() {
    // A null from provideModel becomes a NullPointerException with this message here rather than
    // reaching the caller; the provider is consulted first, so its failures surface before this
    // check.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddRecruitModule_ProvideModelFactory create(
      AddRecruitModule module, Provider<AddRecruitModel> modelProvider) {
    return new AddRecruitModule_ProvideModelFactory(module, modelProvider);
  }
}
