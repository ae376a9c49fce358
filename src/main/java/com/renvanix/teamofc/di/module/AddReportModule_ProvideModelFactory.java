/*
 * Supplies ReportContract.Model for injection by feeding an AddReportModel from a provider into
 * AddReportModule.provideModel. Both collaborators are fixed at construction, either through the
 * constructor or create. No instance is cached here: every get() goes back to the provider, so
 * sharing is decided by that provider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ReportContract;
import com.renvanix.teamofc.mvp.model.AddReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() passes the provider's AddReportModel through the module and returns it as a Model.
 */
public final class AddReportModule_ProvideModelFactory implements Factory<ReportContract.Model> {
  private final AddReportModule module;

  private final Provider<AddReportModel> modelProvider;

  public AddReportModule_ProvideModelFactory(
      AddReportModule module, Provider<AddReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    // provideModel returns its argument, so a null here can only come from the provider; it
    // surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddReportModule_ProvideModelFactory create(
      AddReportModule module, Provider<AddReportModel> modelProvider) {
    return new AddReportModule_ProvideModelFactory(module, modelProvider);
  }
}
