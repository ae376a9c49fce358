/*
 * Builds a ProductCollectionPresenter from a UserCollectionContract model and view, then injects
 * its four framework fields. Six Providers are stored at construction, and each get call runs
 * createPresenter. createPresenter constructs the presenter, then passes values from the remaining
 * four Providers to the static setters of ProductCollectionPresenterMembersInjector. The static
 * create method builds the factory with the same arguments as the public constructor.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.UserCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductCollectionPresenterFactory implements Factory {
  private final Provider<UserCollectionContract.Model> modelProvider;

  private final Provider<UserCollectionContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductCollectionPresenterFactory(
      Provider<UserCollectionContract.Model> modelProvider,
      Provider<UserCollectionContract.View> viewProvider,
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
      // Returns Object because the raw Factory type is implemented; createPresenter returns the
      // same object with its concrete type.
      return createPresenter();
  }

  public ProductCollectionPresenter createPresenter(){
        // The constructor needs only the model and view. The four fields below are set afterward,
        // so they are not available inside the constructor.
        ProductCollectionPresenter productCollectionPresenter = new ProductCollectionPresenter(modelProvider.get(),viewProvider.get());
        // Each setter call asks its Provider for a value at that moment. If a Provider throws
        // here, the exception propagates and the partly injected presenter is never returned.
        ProductCollectionPresenterMembersInjector.injectErrorHandler(productCollectionPresenter,errorHandlerProvider.get());
        ProductCollectionPresenterMembersInjector.injectApplication(productCollectionPresenter,applicationProvider.get());
        ProductCollectionPresenterMembersInjector.injectImageLoader(productCollectionPresenter,imageLoaderProvider.get());
        ProductCollectionPresenterMembersInjector.injectAppManager(productCollectionPresenter,appManagerProvider.get());
        return productCollectionPresenter;
  }

  public static ProductCollectionPresenterFactory create(
      Provider<UserCollectionContract.Model> modelProvider,
      Provider<UserCollectionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductCollectionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
