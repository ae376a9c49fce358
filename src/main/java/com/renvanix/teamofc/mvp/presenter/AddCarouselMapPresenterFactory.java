/*
 * Builds AddCarouselMapPresenter objects for Dagger by pairing a BannerActionContract model and
 * view with four framework services. The constructor and create() only store the six providers,
 * and nothing is resolved until get() runs. Each get() call constructs the presenter from the
 * model and view first. It then passes the error handler, application, image loader and app
 * manager to the static setters of AddCarouselMapPresenterMembersInjector, which write them into
 * the presenter's fields.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.BannerActionContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCarouselMapPresenterFactory implements Factory<AddCarouselMapPresenter> {
  /**
   * Feeds the model constructor argument; read once per get() call, together with viewProvider.
   */
  private final Provider<BannerActionContract.Model> modelProvider;

  private final Provider<BannerActionContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Used for field injection only, after the presenter has been constructed.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AddCarouselMapPresenterFactory(
      Provider<BannerActionContract.Model> modelProvider,
      Provider<BannerActionContract.View> viewProvider,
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
   * Each call creates a new presenter and calls every stored provider's get() exactly once.
   * Whether the resolved objects are shared between presenters is up to each provider. If any
   * provider throws, the exception propagates and the partly filled presenter is dropped.
   */
  @Override
  public AddCarouselMapPresenter get() {
    AddCarouselMapPresenter instance = new AddCarouselMapPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens only after the constructor returns. Any code in the presenter's
    // constructor that reads errorHandler, application, imageLoader or appManager therefore sees
    // them still null.
    AddCarouselMapPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AddCarouselMapPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddCarouselMapPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddCarouselMapPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. The providers are only stored, so
   * they must be usable by the first get() call, not at creation time.
   */
  public static AddCarouselMapPresenterFactory create(
      Provider<BannerActionContract.Model> modelProvider,
      Provider<BannerActionContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AddCarouselMapPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
