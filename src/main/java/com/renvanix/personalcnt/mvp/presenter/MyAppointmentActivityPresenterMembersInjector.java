/*
 * Supplies static setters that write the error handler, application, image loader and app manager
 * straight into a MyAppointmentActivityPresenter. MyAppointmentActivityPresenterFactory uses them
 * after construction. Each setter assigns exactly one field and does nothing else.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAppointmentActivityPresenterMembersInjector
    implements MembersInjector<MyAppointmentActivityPresenter> {
  /**
   * This does nothing, so it never fills the fields. Code that needs them set must use the static
   * setters.
   */
  @Override
  public void injectMembers(MyAppointmentActivityPresenter instance) {
  }

  public static void injectErrorHandler(
      MyAppointmentActivityPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MyAppointmentActivityPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      MyAppointmentActivityPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      MyAppointmentActivityPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
