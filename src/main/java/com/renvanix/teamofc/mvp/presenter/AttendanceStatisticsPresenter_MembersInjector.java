package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets fields by direct assignment, which requires them to be non-private and reachable from this
 * package.
 */
public final class AttendanceStatisticsPresenter_MembersInjector implements dagger.MembersInjector<AttendanceStatisticsPresenter> {
  public static void injectErrorHandler(
      AttendanceStatisticsPresenter instance, RxErrorHandler errorHandler) {
    // Null passes straight through; nothing here validates the value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AttendanceStatisticsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AttendanceStatisticsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AttendanceStatisticsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
