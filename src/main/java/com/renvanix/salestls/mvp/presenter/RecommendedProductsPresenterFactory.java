/*
 * Creates RecommendedProductsPresenter objects for Dagger's Factory interface. The factory holds
 * six providers given at construction. On each get(), provideInstance builds the presenter from a
 * RecommendedProductsContract model and view, then calls
 * RecommendedProductsPresenterMembersInjector to set four more fields. Because provideInstance
 * always uses new and stores nothing, repeated calls return distinct presenters.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.RecommendedProductsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendedProductsPresenterFactory implements Factory {
  /**
   * Model and view providers whose values become the constructor arguments. Each is read once for
   * every presenter.
   */
  private final Provider<RecommendedProductsContract.Model> modelProvider;

  private final Provider<RecommendedProductsContract.View> rootViewProvider;

  /**
   * Providers for the four values assigned as fields after the presenter exists.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public RecommendedProductsPresenterFactory(
      Provider<RecommendedProductsContract.Model> modelProvider,
      Provider<RecommendedProductsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public RecommendedProductsPresenter provideInstance() {
    // Arguments are evaluated left to right, so the model provider runs first. A failure in either
    // provider means the exception propagates and no presenter is handed out.
    RecommendedProductsPresenter instance =
        new RecommendedProductsPresenter(
            modelProvider.get(), rootViewProvider.get());
    // Field values arrive only after the constructor completes, so the presenter's constructor
    // cannot rely on them. The four providers are consulted once each, in this fixed order.
    RecommendedProductsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RecommendedProductsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RecommendedProductsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    RecommendedProductsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to invoking the public constructor with the same six providers, in the same order.
   */
  public static RecommendedProductsPresenterFactory create(
      Provider<RecommendedProductsContract.Model> modelProvider,
      Provider<RecommendedProductsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecommendedProductsPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
