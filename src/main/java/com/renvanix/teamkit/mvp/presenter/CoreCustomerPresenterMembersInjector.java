/*
 * Sets the four injected fields of a CoreCustomerPresenter through static methods, each a direct
 * assignment. CoreCustomerPresenterFactory calls all four immediately after it constructs the
 * presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoreCustomerPresenterMembersInjector implements MembersInjector<CoreCustomerPresenter> {
  /**
   * No-op; because of this, a presenter handed only to injectMembers keeps its four fields
   * untouched.
   */
  @Override
  public void injectMembers(CoreCustomerPresenter instance) {}

  public static void injectRxErrorHandler(
      CoreCustomerPresenter instance, RxErrorHandler rxErrorHandler) {
    // Accesses mErrorHandler directly, which works because the setters live in the presenter's own
    // package.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(CoreCustomerPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CoreCustomerPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CoreCustomerPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
