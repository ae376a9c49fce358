/*
 * Returns the EmailSettingDetailContract.View held by SettingEmailModule each time get is called,
 * via getView.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EmailSettingDetailContract.View stored in SettingEmailModule.
 */
public final class SettingEmailViewFactory implements Factory<EmailSettingDetailContract.View> {
  private final SettingEmailModule module;

  public SettingEmailViewFactory(SettingEmailModule module) {
    this.module = module;
  }

  @Override
  public EmailSettingDetailContract.View get() {
    return provideView();
  }

  public EmailSettingDetailContract.View provideView() {
    // Since getView hands back the constructor argument, a SettingEmailModule built with null
    // makes every call here throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingEmailViewFactory create(SettingEmailModule module) {
    return new SettingEmailViewFactory(module);
  }
}
