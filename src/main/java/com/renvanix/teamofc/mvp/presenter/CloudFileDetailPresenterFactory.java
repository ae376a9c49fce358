/*
 * Creates a CloudFileDetailPresenter each time get is called. A FileDownloadContract model and
 * view are taken from their providers and passed to the constructor.
 * CloudFileDetailPresenterMembersInjector then writes the RxErrorHandler, Application, ImageLoader
 * and AppManager into the new object. The providers are stored once in the constructor and only
 * read afterwards, so one factory can serve many get calls.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudFileDetailPresenterFactory implements Factory<CloudFileDetailPresenter> {
  /**
   * Model and view providers are typed by FileDownloadContract, and their get results fill the
   * presenter constructor's two parameters in that order.
   */
  private final Provider<FileDownloadContract.Model> modelProvider;

  private final Provider<FileDownloadContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CloudFileDetailPresenterFactory(Provider<FileDownloadContract.Model> modelProvider,
      Provider<FileDownloadContract.View> viewProvider,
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
  public CloudFileDetailPresenter get() {
    // Construction comes first because the four injected fields live on the instance; until the
    // injector calls below finish, they hold null.
    CloudFileDetailPresenter instance = new CloudFileDetailPresenter(modelProvider.get(), viewProvider.get());
    CloudFileDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CloudFileDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CloudFileDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CloudFileDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all six dependencies set, each fetched from its provider during
    // this call.
    return instance;
  }

  public static CloudFileDetailPresenterFactory create(
      Provider<FileDownloadContract.Model> modelProvider,
      Provider<FileDownloadContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CloudFileDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
