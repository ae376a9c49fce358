/*
 * Fills four dependency fields of an existing ProductSearchPresenter; here they carry the names
 * mErrorHandler, mApplication, mImageLoader and mAppManager. The injector stores one Provider per
 * field. injectMembers requests one value from each and passes it to the matching static setter.
 * ProductSearchPresenterFactory calls those static setters directly after constructing the
 * presenter.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductSearchPresenterMembersInjector implements MembersInjector<ProductSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductSearchPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(ProductSearchPresenter instance) {
    // Runs the four writes in a fixed order and queries every Provider again on each call,
    // overwriting earlier values.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectErrorHandler(ProductSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No checks: a null instance throws NullPointerException, and a null handler is stored
    // unchanged.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(ProductSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(ProductSearchPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(ProductSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
