/*
 * Produces a ProductSharePresenter from a ProductShareContract model and view, then injects its
 * four framework fields. Six Providers are supplied once, through the constructor or create, and
 * read again on each get. get forwards to createPresenter, which constructs the presenter.
 * createPresenter then passes values from the error handler, application, image loader and app
 * manager Providers to the static setters of ProductSharePresenterMembersInjector.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.ProductShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductSharePresenterFactory implements Factory {
  private final Provider<ProductShareContract.Model> modelProvider;

  private final Provider<ProductShareContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductSharePresenterFactory(
      Provider<ProductShareContract.Model> modelProvider,
      Provider<ProductShareContract.View> viewProvider,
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
      // A new presenter is built on each call; the Object return type comes from implementing
      // Factory without a type argument.
      return createPresenter();

  }

    public ProductSharePresenter createPresenter(){
        // The model is requested before the view, and the object must exist before the setters
        // below can write into it.
        ProductSharePresenter productSharePresenter = new ProductSharePresenter(modelProvider.get(),viewProvider.get());
        // The four setter calls run in the same order as injectMembers. If a Provider throws, the
        // exception propagates and the partly injected presenter is not returned.
        ProductSharePresenterMembersInjector.injectErrorHandler(productSharePresenter,errorHandlerProvider.get());
        ProductSharePresenterMembersInjector.injectApplication(productSharePresenter,applicationProvider.get());
        ProductSharePresenterMembersInjector.injectImageLoader(productSharePresenter,imageLoaderProvider.get());
        ProductSharePresenterMembersInjector.injectAppManager(productSharePresenter,appManagerProvider.get());
        return productSharePresenter;
    }

  public static ProductSharePresenterFactory create(
      Provider<ProductShareContract.Model> modelProvider,
      Provider<ProductShareContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductSharePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
