/*
 * Produces TeamRenewalActivityPresenter instances whose model and view come from
 * TeamRenewalPriceContract providers, so the presenter's constructor must accept those types. Each
 * get() builds a new presenter and then writes four fields through
 * TeamRenewalActivityPresenterMembersInjector's static methods. Each provider is called once per
 * build, and the fields are filled only after the constructor has returned.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamRenewalActivityPresenterFactory
    implements Factory<TeamRenewalActivityPresenter> {
  /**
   * These two providers use TeamRenewalPriceContract types and supply the constructor. The four
   * after them supply injected fields.
   */
  private final Provider<TeamRenewalPriceContract.Model> modelProvider;

  private final Provider<TeamRenewalPriceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, without calling any of them.
   */
  public TeamRenewalActivityPresenterFactory(
      Provider<TeamRenewalPriceContract.Model> modelProvider,
      Provider<TeamRenewalPriceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TeamRenewalActivityPresenter get() {
    // Delegates to createPresenter, so a new instance results from every call.
    return createPresenter();
  }

  public TeamRenewalActivityPresenter createPresenter() {
    // Because of left-to-right argument evaluation, the model provider runs before the view
    // provider.
    TeamRenewalActivityPresenter instance =
        new TeamRenewalActivityPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in this fixed order. If one provider throws, the later fields are
    // not set and no presenter is returned.
    TeamRenewalActivityPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    TeamRenewalActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TeamRenewalActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamRenewalActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned with all four fields assigned, never part-way through injection.
    return instance;
  }

  /**
   * Static shortcut with the same parameters and effect as the public constructor.
   */
  public static TeamRenewalActivityPresenterFactory create(
      Provider<TeamRenewalPriceContract.Model> modelProvider,
      Provider<TeamRenewalPriceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeamRenewalActivityPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
