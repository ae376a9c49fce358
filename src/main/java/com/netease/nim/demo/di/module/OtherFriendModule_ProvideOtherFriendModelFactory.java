/*
 * Supplies an OtherFriendContract.Model: get takes an OtherFriendModel from modelProvider and
 * hands it back through OtherFriendModule.provideOtherFriendModel, which leaves it unchanged. The
 * factory comes from create or the constructor. proxyProvideOtherFriendModel applies the same
 * module method to a model the caller already holds, bypassing any Provider.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.OtherFriendContract;
import com.netease.nim.demo.mvp.model.OtherFriendModel;

import javax.inject.Provider;

public final class OtherFriendModule_ProvideOtherFriendModelFactory
        implements Factory<OtherFriendContract.Model> {
  private final OtherFriendModule module;

  private final Provider<OtherFriendModel> modelProvider;

  public OtherFriendModule_ProvideOtherFriendModelFactory(
      OtherFriendModule module, Provider<OtherFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OtherFriendContract.Model get() {
    // modelProvider is asked afresh on each call, so whether one model is shared is up to that
    // Provider. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOtherFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherFriendModule_ProvideOtherFriendModelFactory create(
      OtherFriendModule module, Provider<OtherFriendModel> modelProvider) {
    return new OtherFriendModule_ProvideOtherFriendModelFactory(module, modelProvider);
  }

  public static OtherFriendContract.Model proxyProvideOtherFriendModel(
      OtherFriendModule instance, OtherFriendModel model) {
    return Preconditions.checkNotNull(
        instance.provideOtherFriendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
