/*
 * Produces BannerContract.Model: get runs providePresenter, which fetches a
 * SeetingCarouselMapModel from modelProvider, passes it through
 * SettingCarouselMapModule.providePresenter unchanged and null-checks the result.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.renvanix.teamofc.mvp.model.SeetingCarouselMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory binding BannerContract.Model through SettingCarouselMapModule.providePresenter.
 */
public final class SettingCarouselMapPresenterFactory implements Factory<BannerContract.Model> {
  private final SettingCarouselMapModule module;

  /**
   * Consulted once per get call, so repeated gets share a model only if this provider returns the
   * same instance.
   */
  private final Provider<SeetingCarouselMapModel> modelProvider;

  public SettingCarouselMapPresenterFactory(
      SettingCarouselMapModule module, Provider<SeetingCarouselMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerContract.Model get() {
    return providePresenter();
  }

  public BannerContract.Model providePresenter() {
    // Because the module returns its argument, this throws NullPointerException with the message
    // below only when modelProvider itself yields null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingCarouselMapPresenterFactory create(
      SettingCarouselMapModule module, Provider<SeetingCarouselMapModel> modelProvider) {
    return new SettingCarouselMapPresenterFactory(module, modelProvider);
  }
}
