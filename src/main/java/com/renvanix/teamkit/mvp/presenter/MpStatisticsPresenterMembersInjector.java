/*
 * Assigns the four dependencies of an MpStatisticsPresenter through static methods, each one a
 * plain field write. MpStatisticsPresenterFactory calls all four after construction.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MpStatisticsPresenterMembersInjector implements MembersInjector<MpStatisticsPresenter> {
  /**
   * Empty, so the fields are filled only through the static methods.
   */
  @Override
  public void injectMembers(MpStatisticsPresenter instance) {}

  public static void injectRxErrorHandler(
      MpStatisticsPresenter instance, RxErrorHandler rxErrorHandler) {
    // Targets errorHandler, application, imageLoader and appManager rather than the m-prefixed
    // names the other injectors use; renaming those presenter fields would break these lines.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MpStatisticsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MpStatisticsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MpStatisticsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
