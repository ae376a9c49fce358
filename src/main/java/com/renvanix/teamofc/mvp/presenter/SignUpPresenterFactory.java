/*
 * Builds SignUpPresenter objects for Dagger by wiring an ApplyCheckContract model and view into
 * its constructor. It then attaches four framework services as fields. The factory stores six
 * providers and calls none of them until get(). Each get() creates the presenter from the resolved
 * model and view. It then passes the error handler, application, image loader and app manager to
 * the static setters of SignUpPresenterMembersInjector, so the constructor never sees those four
 * services.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
  /**
   * Its value is passed as the first constructor argument; a new value is requested on every
   * get().
   */
  private final Provider<ApplyCheckContract.Model> modelProvider;

  private final Provider<ApplyCheckContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SignUpPresenterFactory(
      Provider<ApplyCheckContract.Model> modelProvider,
      Provider<ApplyCheckContract.View> viewProvider,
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
   * Each call creates a new presenter and calls each of the six providers once. An exception from
   * any provider stops the call.
   */
  @Override
  public SignUpPresenter get() {
    SignUpPresenter instance = new SignUpPresenter(modelProvider.get(), viewProvider.get());
    // Field writes follow construction. Code in SignUpPresenter's constructor would see
    // errorHandler, application, imageLoader and appManager as null.
    SignUpPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SignUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SignUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SignUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers exactly as the constructor does, without resolving them.
   */
  public static SignUpPresenterFactory create(
      Provider<ApplyCheckContract.Model> modelProvider,
      Provider<ApplyCheckContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SignUpPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
