/*
 * Writes the error handler, application, image loader and app manager into a SchedulePresenter
 * through four static assignments that SchedulePresenterFactory calls after construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchedulePresenter_MembersInjector implements MembersInjector<SchedulePresenter> {
  @Override
  public void injectMembers(SchedulePresenter instance) {
    // Members are set through the static inject methods below
  }

  /**
   * Replaces any earlier value without checks, so null is stored as is; the target field must be
   * visible to this package.
   */
  public static void injectErrorHandler(SchedulePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SchedulePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SchedulePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SchedulePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
