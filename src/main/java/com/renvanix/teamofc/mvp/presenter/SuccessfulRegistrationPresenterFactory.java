/*
 * Wires a SuccessfulRegistrationContract model and view into SuccessfulRegistrationPresenter's
 * constructor, then sets four framework services as its fields. The constructor and create() only
 * hold the six providers. get() resolves the model and view, builds the presenter, and then passes
 * the error handler, application, image loader and app manager to the static setters of
 * SuccessfulRegistrationPresenterMembersInjector. Because of this order, the presenter's
 * constructor has no access to those four services.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.SuccessfulRegistrationContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructs a new SuccessfulRegistrationPresenter on each get() call, using SuccessfulRegistrationContract model
 * and view providers. No instance is cached.
 */
public final class SuccessfulRegistrationPresenterFactory implements Factory<SuccessfulRegistrationPresenter> {
  /**
   * Resolved on each get() and passed as the constructor's model argument.
   */
  private final Provider<SuccessfulRegistrationContract.Model> modelProvider;

  private final Provider<SuccessfulRegistrationContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Used only after construction, via the members injector's static setter.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SuccessfulRegistrationPresenterFactory(
      Provider<SuccessfulRegistrationContract.Model> modelProvider,
      Provider<SuccessfulRegistrationContract.View> viewProvider,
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
   * Each of the six providers is called once per invocation. If any of them throws, the exception
   * propagates and the presenter built so far is discarded.
   */
  @Override
  public SuccessfulRegistrationPresenter get() {
    SuccessfulRegistrationPresenter instance = new SuccessfulRegistrationPresenter(modelProvider.get(), viewProvider.get());
    // The instance must exist before its fields can be set. Code in the presenter's constructor
    // would therefore read errorHandler, application, imageLoader and appManager as null.
    SuccessfulRegistrationPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SuccessfulRegistrationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SuccessfulRegistrationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SuccessfulRegistrationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Because the providers are only stored here, they need to
   * be ready by the first get(), not by this call.
   */
  public static SuccessfulRegistrationPresenterFactory create(
      Provider<SuccessfulRegistrationContract.Model> modelProvider,
      Provider<SuccessfulRegistrationContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SuccessfulRegistrationPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
