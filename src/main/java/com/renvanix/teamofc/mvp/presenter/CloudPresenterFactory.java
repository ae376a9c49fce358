/*
 * Produces CloudPresenter objects wired with a CloudStorageContract model and view plus four
 * framework services. Each get call asks every provider once and builds the presenter through its
 * two-argument constructor. It then hands the presenter to CloudPresenterMembersInjector's static
 * methods to set the remaining fields before returning it.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterFactory implements Factory<CloudPresenter> {
  private final Provider<CloudStorageContract.Model> modelProvider;

  private final Provider<CloudStorageContract.View> viewProvider;

  /**
   * Supplies the value written to the presenter's errorHandler field; the other three framework
   * providers below are read the same way, each once per get.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CloudPresenterFactory(Provider<CloudStorageContract.Model> modelProvider,
      Provider<CloudStorageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CloudPresenter get() {
    // Arguments go in (model, view) order; swapping the providers would not compile, since each
    // carries its own CloudStorageContract type.
    CloudPresenter instance = new CloudPresenter(modelProvider.get(), viewProvider.get());
    CloudPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CloudPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CloudPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // AppManager is set last; no step here reads another's result, so the order of these four
    // calls only decides which provider is asked first.
    CloudPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CloudPresenterFactory create(
      Provider<CloudStorageContract.Model> modelProvider,
      Provider<CloudStorageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CloudPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
