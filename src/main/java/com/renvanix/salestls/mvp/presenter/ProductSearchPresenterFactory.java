/*
 * Builds a ProductSearchPresenter whose constructor takes a CompanyContract model and view, then
 * sets four more fields on it. The factory holds six Providers, and get delegates to
 * createPresenter. createPresenter constructs the presenter, then calls the static setters of
 * ProductSearchPresenterMembersInjector with values from the error handler, application, image
 * loader and app manager Providers. The factory keeps no other state, and every get yields a new
 * presenter.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.CompanyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductSearchPresenterFactory implements Factory {
  private final Provider<CompanyContract.Model> modelProvider;

  private final Provider<CompanyContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductSearchPresenterFactory(
      Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> viewProvider,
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
      // Object is the declared type because Factory is used raw; createPresenter returns the
      // concrete ProductSearchPresenter.
      return createPresenter();
  }

    public ProductSearchPresenter createPresenter(){
        // Construction comes first because the setters below need the instance, so the constructor
        // never sees the four injected values.
        ProductSearchPresenter productSearchPresenter = new ProductSearchPresenter(modelProvider.get(),viewProvider.get());
        // If a Provider throws partway through these calls, the presenter is never returned.
        ProductSearchPresenterMembersInjector.injectErrorHandler(productSearchPresenter,errorHandlerProvider.get());
        ProductSearchPresenterMembersInjector.injectApplication(productSearchPresenter,applicationProvider.get());
        ProductSearchPresenterMembersInjector.injectImageLoader(productSearchPresenter,imageLoaderProvider.get());
        ProductSearchPresenterMembersInjector.injectAppManager(productSearchPresenter,appManagerProvider.get());
        return productSearchPresenter;
    }
  public static ProductSearchPresenterFactory create(
      Provider<CompanyContract.Model> modelProvider,
      Provider<CompanyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards the six Providers unchanged, in constructor order.
    return new ProductSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
