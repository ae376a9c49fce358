/*
 * Supplies a MailListDetailsDataContract.Model by fetching a MailListDetailsDataModel from
 * modelProvider and returning it through
 * MailListDetailsDataModule.provideMailListDetailsDataModel, which passes it straight back.
 * Callers get the factory through create or the constructor and then call get.
 * proxyProvideMailListDetailsDataModel applies the same module method to a model supplied
 * directly, with no Provider involved.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.MailListDetailsDataContract;
import com.netease.nim.demo.mvp.model.MailListDetailsDataModel;

import javax.inject.Provider;

public final class MailListDetailsDataModule_ProvideMailListDetailsDataModelFactory
        implements Factory<MailListDetailsDataContract.Model> {
  private final MailListDetailsDataModule module;

  private final Provider<MailListDetailsDataModel> modelProvider;

  public MailListDetailsDataModule_ProvideMailListDetailsDataModelFactory(
      MailListDetailsDataModule module, Provider<MailListDetailsDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MailListDetailsDataContract.Model get() {
    // Because modelProvider is asked on every get, that Provider decides whether callers share one
    // model. A null result leads to NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideMailListDetailsDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MailListDetailsDataModule_ProvideMailListDetailsDataModelFactory create(
      MailListDetailsDataModule module, Provider<MailListDetailsDataModel> modelProvider) {
    return new MailListDetailsDataModule_ProvideMailListDetailsDataModelFactory(
        module, modelProvider);
  }

  public static MailListDetailsDataContract.Model proxyProvideMailListDetailsDataModel(
      MailListDetailsDataModule instance, MailListDetailsDataModel model) {
    return Preconditions.checkNotNull(
        instance.provideMailListDetailsDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
