package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BannerContract.View2 stored in SettingCarouselMapModule.
 */
public final class SettingCarouselMapViewFactory implements Factory<BannerContract.View2> {
  private final SettingCarouselMapModule module;

  public SettingCarouselMapViewFactory(SettingCarouselMapModule module) {
    this.module = module;
  }

  @Override
  public BannerContract.View2 get() {
    return provideView();
  }

  /**
   * Fails with NullPointerException if the module was built with a null view.
   */
  public BannerContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingCarouselMapViewFactory create(SettingCarouselMapModule module) {
    return new SettingCarouselMapViewFactory(module);
  }
}
