/*
 * Assigns the error handler, application, image loader and app manager fields of a
 * ReportDetatilsPresenter; ReportDetatilsPresenterFactory calls all four static methods after
 * constructing it.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDetatilsPresenter_MembersInjector
    implements MembersInjector<ReportDetatilsPresenter> {
  @Override
  public void injectMembers(ReportDetatilsPresenter instance) {
    // Members are set through the static inject methods below
  }

  /**
   * Straight assignment: any earlier value is replaced, null is accepted, and the field has to be
   * reachable from this package.
   */
  public static void injectErrorHandler(
      ReportDetatilsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReportDetatilsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReportDetatilsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Last of the four calls the factory makes.
   */
  public static void injectAppManager(ReportDetatilsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
