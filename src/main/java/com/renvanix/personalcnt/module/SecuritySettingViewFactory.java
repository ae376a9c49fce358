/*
 * Adapts a SecuritySettingModule into a Dagger Factory that returns its
 * SecuritySettingContract.View.
 */
package com.renvanix.personalcnt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;

public final class SecuritySettingViewFactory implements Factory<SecuritySettingContract.View> {
  private final SecuritySettingModule module;

  public SecuritySettingViewFactory(SecuritySettingModule module) {
    this.module = module;
  }

  @Override
  public SecuritySettingContract.View get() {
    return provideView();
  }

  public SecuritySettingContract.View provideView() {
    // Re-reads the module on every call. A null view surfaces as NullPointerException when it is
    // looked up, not when this factory is made.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecuritySettingViewFactory create(SecuritySettingModule module) {
    return new SecuritySettingViewFactory(module);
  }
}
