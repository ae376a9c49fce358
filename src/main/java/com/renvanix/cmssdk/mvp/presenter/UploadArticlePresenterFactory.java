/*
 * Produces UploadArticlePresenter objects for Dagger. Its model and view providers are typed with
 * UrlCheckContract. Each get constructs the presenter from the model and view. It then fills the
 * error handler, application, image loader and app manager through
 * UploadArticlePresenterMembersInjector's static setters. Because of this order, the presenter's
 * constructor can rely only on the model and view. The other four are there by the time
 * createPresenter returns.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.UrlCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadArticlePresenterFactory implements Factory<UploadArticlePresenter> {
  /**
   * Source of the UrlCheckContract model passed to the presenter constructor; read once per
   * presenter.
   */
  private final Provider<UrlCheckContract.Model> modelProvider;

  private final Provider<UrlCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UploadArticlePresenterFactory(
      Provider<UrlCheckContract.Model> modelProvider,
      Provider<UrlCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Dagger's entry point; it creates a fresh presenter on every call via createPresenter.
   */
  @Override
  public UploadArticlePresenter get() {
    return createPresenter();
  }

  public UploadArticlePresenter createPresenter() {
    // Model and view are resolved in argument order before any field is injected.
    UploadArticlePresenter presenter =
        new UploadArticlePresenter(modelProvider.get(), rootViewProvider.get());
    // The injector's setter stores this handler in the presenter's rxErrorHandler field, not a
    // field named errorHandler.
    UploadArticlePresenterMembersInjector.injectErrorHandler(
        presenter, errorHandlerProvider.get());
    UploadArticlePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    UploadArticlePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    UploadArticlePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static factory method mirroring the constructor; the providers are only stored.
   */
  public static UploadArticlePresenterFactory create(
      Provider<UrlCheckContract.Model> modelProvider,
      Provider<UrlCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UploadArticlePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
