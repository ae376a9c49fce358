/*
 * Creates DeliveryAddressPresenter objects, taking the model and view from PasswordCheckContract
 * providers, so the presenter's constructor has to accept those types. Each get() constructs one
 * new presenter and then sets four fields through DeliveryAddressPresenterMembersInjector in a
 * fixed order. Every provider is asked once per presenter, and sharing across presenters depends
 * only on what those providers return.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryAddressPresenterFactory implements Factory<DeliveryAddressPresenter> {
  /**
   * These two providers carry PasswordCheckContract types and feed the constructor. The four below
   * feed field injection after it.
   */
  private final Provider<PasswordCheckContract.Model> modelProvider;

  private final Provider<PasswordCheckContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; no provider is called during construction of the factory.
   */
  public DeliveryAddressPresenterFactory(
      Provider<PasswordCheckContract.Model> modelProvider,
      Provider<PasswordCheckContract.View> viewProvider,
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
  public DeliveryAddressPresenter get() {
    // Nothing is cached, so two calls give two separate presenters.
    return createPresenter();
  }

  public DeliveryAddressPresenter createPresenter() {
    // The constructor runs before any field is injected, so the four injected fields are still
    // unset while it executes.
    DeliveryAddressPresenter instance =
        new DeliveryAddressPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, app manager. A provider that
    // throws stops the sequence, and no presenter is returned.
    DeliveryAddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeliveryAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeliveryAddressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeliveryAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor and takes the providers in the same order.
   */
  public static DeliveryAddressPresenterFactory create(
      Provider<PasswordCheckContract.Model> modelProvider,
      Provider<PasswordCheckContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeliveryAddressPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
