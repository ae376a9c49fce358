/*
 * Returns the BannerContract.View kept in SettingCarouselMapModule on each get, reading it through
 * getView.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BannerContract.View stored in SettingCarouselMapModule.
 */
public final class SettingCarouselMapViewFactory implements Factory<BannerContract.View> {
  private final SettingCarouselMapModule module;

  public SettingCarouselMapViewFactory(SettingCarouselMapModule module) {
    this.module = module;
  }

  @Override
  public BannerContract.View get() {
    return provideView();
  }

  public BannerContract.View provideView() {
    // getView returns the constructor argument unchanged, so a module built with a null view makes
    // this throw NullPointerException with the message below on every call.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingCarouselMapViewFactory create(SettingCarouselMapModule module) {
    return new SettingCarouselMapViewFactory(module);
  }
}
