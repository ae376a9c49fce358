/*
 * Creates a ProductLibraryPresenter from a StubContract model and view, then injects four
 * framework fields into it. Six Providers are stored at construction, and get calls
 * createPresenter. createPresenter builds the presenter from the model and view values, then
 * passes values from the remaining four Providers to the static setters of
 * ProductLibraryPresenterMembersInjector. The static create method mirrors the public constructor.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.StubContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductLibraryPresenterFactory implements Factory {
  private final Provider<StubContract.Model> modelProvider;

  private final Provider<StubContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductLibraryPresenterFactory(
      Provider<StubContract.Model> modelProvider,
      Provider<StubContract.View> viewProvider,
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
      // Returns a new presenter every time, typed as Object because Factory is implemented without
      // a type argument.
      return createPresenter();
  }

    public ProductLibraryPresenter createPresenter(){
      // The model Provider is called before the view Provider, matching left-to-right argument
      // evaluation.
      ProductLibraryPresenter productLibraryPresenter =  new ProductLibraryPresenter(modelProvider.get(),viewProvider.get());
      // These writes follow construction, so none of the four fields is available to the
      // presenter's constructor. An exception from any Provider here means the presenter is never
      // returned.
      ProductLibraryPresenterMembersInjector.injectErrorHandler(productLibraryPresenter,errorHandlerProvider.get());
      ProductLibraryPresenterMembersInjector.injectApplication(productLibraryPresenter,applicationProvider.get());
      ProductLibraryPresenterMembersInjector.injectImageLoader(productLibraryPresenter,imageLoaderProvider.get());
      ProductLibraryPresenterMembersInjector.injectAppManager(productLibraryPresenter,appManagerProvider.get());
      return productLibraryPresenter;
    }


  public static ProductLibraryPresenterFactory create(
      Provider<StubContract.Model> modelProvider,
      Provider<StubContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductLibraryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
