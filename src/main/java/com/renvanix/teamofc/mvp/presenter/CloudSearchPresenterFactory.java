/*
 * Assembles a CloudSearchPresenter on each get call. It draws a CloudFileListContract model and
 * view for the constructor. It then draws an RxErrorHandler, Application, ImageLoader and
 * AppManager that CloudSearchPresenterMembersInjector writes into fields. The six providers are
 * fixed when the factory is made, and get neither caches the presenter nor checks the provided
 * values.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudSearchPresenterFactory implements Factory<CloudSearchPresenter> {
  /**
   * Provider for the CloudFileListContract model handed to the CloudSearchPresenter constructor as
   * its first argument.
   */
  private final Provider<CloudFileListContract.Model> modelProvider;

  private final Provider<CloudFileListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CloudSearchPresenterFactory(Provider<CloudFileListContract.Model> modelProvider,
      Provider<CloudFileListContract.View> viewProvider,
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
  public CloudSearchPresenter get() {
    // Built before injection, so any logic in the CloudSearchPresenter constructor sees the four
    // framework fields as null.
    CloudSearchPresenter instance = new CloudSearchPresenter(modelProvider.get(), viewProvider.get());
    // A provider that throws here aborts get, and the presenter built above is not returned.
    CloudSearchPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CloudSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CloudSearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CloudSearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers in the same
   * order.
   */
  public static CloudSearchPresenterFactory create(
      Provider<CloudFileListContract.Model> modelProvider,
      Provider<CloudFileListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CloudSearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
