/*
 * Supplies a FriendDetailContract.Model: get pulls a FriendDetailModel from modelProvider and
 * returns it through FriendDetailModule.provideFriendDetailModel, which does not alter it. Build
 * one with create or the constructor. proxyProvideFriendDetailModel skips the Provider and routes
 * a model the caller already has through the same module method.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.FriendDetailContract;
import com.netease.nim.demo.mvp.model.FriendDetailModel;

import javax.inject.Provider;

public final class FriendDetailModule_ProvideFriendDetailModelFactory
        implements Factory<FriendDetailContract.Model> {
  private final FriendDetailModule module;

  private final Provider<FriendDetailModel> modelProvider;

  public FriendDetailModule_ProvideFriendDetailModelFactory(
      FriendDetailModule module, Provider<FriendDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FriendDetailContract.Model get() {
    // modelProvider is consulted on each call, so whether one model is reused across calls depends
    // entirely on that Provider. A null from the module raises NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideFriendDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendDetailModule_ProvideFriendDetailModelFactory create(
      FriendDetailModule module, Provider<FriendDetailModel> modelProvider) {
    return new FriendDetailModule_ProvideFriendDetailModelFactory(module, modelProvider);
  }

  public static FriendDetailContract.Model proxyProvideFriendDetailModel(
      FriendDetailModule instance, FriendDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideFriendDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
