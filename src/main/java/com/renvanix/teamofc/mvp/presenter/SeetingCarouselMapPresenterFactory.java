/*
 * Builds SeetingCarouselMapPresenter objects for Dagger from a BannerContract model and view, then
 * adds four framework services as fields. Construction and injection are split into two steps. The
 * constructor receives only the model and view resolved from their providers. The error handler,
 * application, image loader and app manager are then written in by the static setters of
 * SeetingCarouselMapPresenterMembersInjector. The factory and create() merely hold providers, so
 * no dependency is resolved before get().
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.BannerContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeetingCarouselMapPresenterFactory implements Factory<SeetingCarouselMapPresenter> {
  /**
   * Resolved on each get() and passed as the first constructor argument; viewProvider supplies the
   * second.
   */
  private final Provider<BannerContract.Model> modelProvider;

  private final Provider<BannerContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SeetingCarouselMapPresenterFactory(
      Provider<BannerContract.Model> modelProvider,
      Provider<BannerContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call, with each of the six providers queried once. An
   * exception from any provider leaves get() without a result.
   */
  @Override
  public SeetingCarouselMapPresenter get() {
    SeetingCarouselMapPresenter instance = new SeetingCarouselMapPresenter(modelProvider.get(), viewProvider.get());
    // The setters run only after the constructor has finished. Presenter constructor code that
    // reads errorHandler, application, imageLoader or appManager would find them null.
    SeetingCarouselMapPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SeetingCarouselMapPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SeetingCarouselMapPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeetingCarouselMapPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; the providers are kept, not called.
   */
  public static SeetingCarouselMapPresenterFactory create(
      Provider<BannerContract.Model> modelProvider,
      Provider<BannerContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SeetingCarouselMapPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
