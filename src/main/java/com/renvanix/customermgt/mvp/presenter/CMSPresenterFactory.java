/*
 * Supplies CMSPresenter instances to Dagger, constructing each one with the notice-list contract's
 * model and view. The remaining four fields are then set by CMSPresenterMembersInjector's static
 * setters. Every value is drawn from the six providers the factory was created with. Since nothing
 * is cached, each get() builds and returns a separate presenter.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CMSPresenterFactory implements Factory<CMSPresenter> {
  /**
   * Queried once for every presenter built, supplying the first constructor argument.
   */
  private final Provider<NoticeListContract.Model> modelProvider;

  private final Provider<NoticeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CMSPresenterFactory(
      Provider<NoticeListContract.Model> modelProvider,
      Provider<NoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Just calls createPresenter, so each request triggers a full build with freshly resolved
   * providers.
   */
  @Override
  public CMSPresenter get() {
    return createPresenter();
  }

  /**
   * The constructor receives model and view, then the four setters run in a fixed order. The
   * presenter is returned only after all of them have completed.
   */
  public CMSPresenter createPresenter() {
    CMSPresenter presenter = new CMSPresenter(modelProvider.get(), rootViewProvider.get());
    CMSPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
    CMSPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    CMSPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    CMSPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static counterpart of the constructor that only stores the providers, so nothing is resolved
   * before get().
   */
  public static CMSPresenterFactory create(
      Provider<NoticeListContract.Model> modelProvider,
      Provider<NoticeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CMSPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
