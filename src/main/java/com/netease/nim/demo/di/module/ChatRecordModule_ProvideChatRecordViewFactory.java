/*
 * Supplies ChatRecordContract.View by asking a ChatRecordModule for the view it was constructed
 * with. get reads it through the module stored here, and the static proxy method reads it through
 * a module passed in.
 */
package com.netease.nim.demo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.netease.nim.demo.mvp.contract.ChatRecordContract;

public final class ChatRecordModule_ProvideChatRecordViewFactory
        implements Factory<ChatRecordContract.View> {
  private final ChatRecordModule module;

  public ChatRecordModule_ProvideChatRecordViewFactory(ChatRecordModule module) {
    this.module = module;
  }

  @Override
  public ChatRecordContract.View get() {
    // The same view object comes back on every call. A module built with a null view makes this
    // throw NullPointerException rather than return null.
    return Preconditions.checkNotNull(
        module.provideChatRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatRecordModule_ProvideChatRecordViewFactory create(ChatRecordModule module) {
    return new ChatRecordModule_ProvideChatRecordViewFactory(module);
  }

  public static ChatRecordContract.View proxyProvideChatRecordView(ChatRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChatRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
