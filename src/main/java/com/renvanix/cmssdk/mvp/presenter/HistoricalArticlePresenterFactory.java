/*
 * Supplies HistoricalArticlePresenter instances to Dagger. Each get() resolves all six Providers
 * once: the HistoryContract Model and View are passed to the constructor, and the error handler,
 * Application, image loader and app manager are assigned afterwards through
 * HistoricalArticlePresenterMembersInjector. The factory keeps no presenter between calls, so each
 * request yields a separate object.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoricalArticlePresenterFactory implements Factory<HistoricalArticlePresenter> {
  /**
   * HistoryContract Model source. It is read once per created presenter, and whether repeated
   * reads return the same model depends on the Provider supplied.
   */
  private final Provider<HistoryContract.Model> modelProvider;

  private final Provider<HistoryContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as final fields so each later createPresenter call reads from the same
   * sources.
   */
  public HistoricalArticlePresenterFactory(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HistoricalArticlePresenter get() {
    // Dagger's entry point. It simply forwards to createPresenter.
    return createPresenter();
  }

  public HistoricalArticlePresenter createPresenter() {
    // Construction comes first because the four field setters need an existing instance to write
    // into. Six provider lookups happen per call: two here and four below.
    HistoricalArticlePresenter historicalArticlePresenter =
        new HistoricalArticlePresenter(modelProvider.get(), viewProvider.get());
    // After this line and the next three, all four injected fields are set. Until then the
    // presenter holds only what its constructor received.
    com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenterMembersInjector.injectRxErrorHandler(historicalArticlePresenter, rxErrorHandlerProvider.get());
    com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenterMembersInjector.injectApplication(historicalArticlePresenter, applicationProvider.get());
    com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenterMembersInjector.injectImageLoader(historicalArticlePresenter, imageLoaderProvider.get());
    com.renvanix.cmssdk.mvp.presenter.HistoricalArticlePresenterMembersInjector.injectAppManager(historicalArticlePresenter, appManagerProvider.get());
    return historicalArticlePresenter;
  }

  /**
   * Static creator that is equivalent to the public constructor, with arguments kept in the same
   * positional order.
   */
  public static HistoricalArticlePresenterFactory create(
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistoricalArticlePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
