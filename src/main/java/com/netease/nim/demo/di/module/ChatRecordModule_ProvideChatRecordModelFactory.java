/*
 * Supplies a ChatRecordContract.Model by taking a ChatRecordModel from modelProvider and passing
 * it through ChatRecordModule.provideChatRecordModel, which returns it as is. A factory is made
 * with create or the constructor and then queried with get. proxyProvideChatRecordModel runs the
 * same step on a model the caller already has, without any Provider.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.ChatRecordContract;
import com.netease.nim.demo.mvp.model.ChatRecordModel;

import javax.inject.Provider;

public final class ChatRecordModule_ProvideChatRecordModelFactory
        implements Factory<ChatRecordContract.Model> {
  private final ChatRecordModule module;

  private final Provider<ChatRecordModel> modelProvider;

  public ChatRecordModule_ProvideChatRecordModelFactory(
      ChatRecordModule module, Provider<ChatRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatRecordContract.Model get() {
    // The model is fetched from modelProvider on every get call, so that Provider decides whether
    // callers share one instance. A null result throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideChatRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatRecordModule_ProvideChatRecordModelFactory create(
      ChatRecordModule module, Provider<ChatRecordModel> modelProvider) {
    return new ChatRecordModule_ProvideChatRecordModelFactory(module, modelProvider);
  }

  public static ChatRecordContract.Model proxyProvideChatRecordModel(
      ChatRecordModule instance, ChatRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideChatRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
