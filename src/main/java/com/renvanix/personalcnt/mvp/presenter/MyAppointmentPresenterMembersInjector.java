/*
 * Holds one static method per dependency field of MyAppointmentPresenter, and each method assigns
 * its argument to that field. MyAppointmentPresenterFactory calls all four after constructing the
 * presenter.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAppointmentPresenterMembersInjector
    implements MembersInjector<MyAppointmentPresenter> {
  /**
   * The body is empty, so this assigns nothing. The fields are only set by the static methods
   * below.
   */
  @Override
  public void injectMembers(MyAppointmentPresenter instance) {
  }

  public static void injectErrorHandler(
      MyAppointmentPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MyAppointmentPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      MyAppointmentPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      MyAppointmentPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
