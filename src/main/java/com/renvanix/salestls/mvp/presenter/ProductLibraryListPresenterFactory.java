/*
 * Builds a ProductLibraryListPresenter from a SubItemsContract model and view, then completes it
 * with four injected framework fields. The six Providers arrive through the constructor or create
 * and stay fixed for the factory's lifetime. On each get, createPresenter asks the model and view
 * Providers for values and constructs the presenter. Before returning it, createPresenter calls
 * the static setters of ProductLibraryListPresenterMembersInjector with values from the other four
 * Providers.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.SubItemsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductLibraryListPresenterFactory implements Factory {
  private final Provider<SubItemsContract.Model> modelProvider;

  private final Provider<SubItemsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductLibraryListPresenterFactory(
      Provider<SubItemsContract.Model> modelProvider,
      Provider<SubItemsContract.View> viewProvider,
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
      // Declared to return Object because Factory is used without a type argument. Each call
      // produces a separate presenter.
      return createPresenter();
  }

    public ProductLibraryListPresenter createPresenter(){
          // Construction must come first, since the setters below write into this object. The
          // constructor sees none of the values injected below.
          ProductLibraryListPresenter productLibraryListPresenter = new ProductLibraryListPresenter(modelProvider.get(),viewProvider.get());
        // The setter order matches injectMembers: error handler, application, image loader, app
        // manager.
        ProductLibraryListPresenterMembersInjector.injectErrorHandler(productLibraryListPresenter,errorHandlerProvider.get());
        ProductLibraryListPresenterMembersInjector.injectApplication(productLibraryListPresenter,applicationProvider.get());
        ProductLibraryListPresenterMembersInjector.injectImageLoader(productLibraryListPresenter,imageLoaderProvider.get());
        ProductLibraryListPresenterMembersInjector.injectAppManager(productLibraryListPresenter,appManagerProvider.get());
        return productLibraryListPresenter;
  }

  public static ProductLibraryListPresenterFactory create(
      Provider<SubItemsContract.Model> modelProvider,
      Provider<SubItemsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same six Providers, in the same order as the constructor.
    return new ProductLibraryListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
