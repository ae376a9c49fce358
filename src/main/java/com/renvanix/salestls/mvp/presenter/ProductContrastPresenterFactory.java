/*
 * Creates a ProductContrastPresenter whose constructor receives a ProductSearchContract model and
 * view, then injects four framework fields into it. The six Providers given to the constructor or
 * to create are kept as final fields and read on every get. get forwards to createPresenter, which
 * constructs the presenter first. It then calls the four static setters of
 * ProductContrastPresenterMembersInjector with values newly requested from the Providers.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.ProductSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductContrastPresenterFactory implements Factory {
  private final Provider<ProductSearchContract.Model> modelProvider;

  private final Provider<ProductSearchContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductContrastPresenterFactory(
      Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> viewProvider,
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
      // A new presenter is constructed on each call; nothing is cached in this factory.
      return createPresenter();
  }

    public ProductContrastPresenter createPresenter(){
        // The model Provider is queried before the view Provider, since Java evaluates arguments
        // left to right.
        ProductContrastPresenter  productContrastPresenter = new ProductContrastPresenter(modelProvider.get(),viewProvider.get());
        // The setters run only after construction, so the constructor cannot depend on these four
        // fields. Their order here matches injectMembers in
        // ProductContrastPresenterMembersInjector.
        ProductContrastPresenterMembersInjector.injectErrorHandler(productContrastPresenter,errorHandlerProvider.get());
        ProductContrastPresenterMembersInjector.injectApplication(productContrastPresenter,applicationProvider.get());
        ProductContrastPresenterMembersInjector.injectImageLoader(productContrastPresenter,imageLoaderProvider.get());
        ProductContrastPresenterMembersInjector.injectAppManager(productContrastPresenter,appManagerProvider.get());
        return productContrastPresenter;
  }

  public static ProductContrastPresenterFactory create(
      Provider<ProductSearchContract.Model> modelProvider,
      Provider<ProductSearchContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut to the constructor, with the same parameter order.
    return new ProductContrastPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
