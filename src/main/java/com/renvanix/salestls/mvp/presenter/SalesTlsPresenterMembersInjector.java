/*
 * Static helpers that assign single dependencies to SalesTlsPresenter's m-prefixed fields.
 * SalesTlsPresenterFactory calls them after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesTlsPresenterMembersInjector implements MembersInjector<SalesTlsPresenter> {
  @Override
  public void injectMembers(SalesTlsPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(SalesTlsPresenter instance, RxErrorHandler errorHandler) {
    // Direct access requires mErrorHandler, mApplication, mImageLoader and mAppManager to be
    // non-private and visible in this package. A null value is stored as is, and a null instance
    // throws NullPointerException.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SalesTlsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SalesTlsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SalesTlsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
