/*
 * Static setters that place one dependency each into SaleToolEditingPresenter's m-prefixed fields.
 * SaleToolEditingPresenterFactory calls them after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaleToolEditingPresenterMembersInjector implements MembersInjector<SaleToolEditingPresenter> {
  @Override
  public void injectMembers(SaleToolEditingPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(SaleToolEditingPresenter instance, RxErrorHandler errorHandler) {
    // The direct write means mErrorHandler and the other three fields cannot be private and must
    // stay visible in this package. A null value is assigned without a check, and a null instance
    // throws NullPointerException.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SaleToolEditingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(SaleToolEditingPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SaleToolEditingPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
