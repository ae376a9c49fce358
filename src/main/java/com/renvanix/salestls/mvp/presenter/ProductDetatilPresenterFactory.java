/*
 * Assembles a ProductDetatilPresenter from a ProductDetailContract model and view, then sets its
 * four framework fields. The factory keeps six Providers, and get hands off to createPresenter.
 * createPresenter calls the presenter constructor with the model and view values. It then passes
 * the error handler, application, image loader and app manager values to the static setters of
 * ProductDetatilPresenterMembersInjector. The factory can be built with its constructor or with
 * the static create method.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.ProductDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetatilPresenterFactory implements Factory {
  private final Provider<ProductDetailContract.Model> modelProvider;

  private final Provider<ProductDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductDetatilPresenterFactory(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> viewProvider,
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
  public Object get() {
      // The value is returned as Object; createPresenter gives the same result with its concrete
      // type.
      return createPresenter();
  }

  public ProductDetatilPresenter createPresenter(){
        // Both Providers are queried once per presenter. The object is only complete after the
        // four setter calls below.
        ProductDetatilPresenter productDetatilPresenter = new ProductDetatilPresenter(modelProvider.get(),viewProvider.get());
        // If any Provider here throws, the exception leaves this method and the partly filled
        // presenter is never returned.
        ProductDetatilPresenterMembersInjector.injectErrorHandler(productDetatilPresenter,errorHandlerProvider.get());
        ProductDetatilPresenterMembersInjector.injectApplication(productDetatilPresenter,applicationProvider.get());
        ProductDetatilPresenterMembersInjector.injectImageLoader(productDetatilPresenter,imageLoaderProvider.get());
        ProductDetatilPresenterMembersInjector.injectAppManager(productDetatilPresenter,appManagerProvider.get());
        return productDetatilPresenter;
  }

  public static ProductDetatilPresenterFactory create(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductDetatilPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
