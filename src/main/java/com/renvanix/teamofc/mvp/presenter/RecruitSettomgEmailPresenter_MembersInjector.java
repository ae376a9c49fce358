/*
 * Writes four dependencies into a RecruitSettomgEmailPresenter's fields through static setters,
 * which its factory invokes in the order error handler, application, image loader, app manager.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecruitSettomgEmailPresenter_MembersInjector
    implements MembersInjector<RecruitSettomgEmailPresenter> {
  @Override
  public void injectMembers(RecruitSettomgEmailPresenter instance) {
    // Members are set through the static inject methods below
  }

  /**
   * Overwrites whatever the field held, so repeated calls keep only the last value; null is stored
   * as given, and the field must be visible from this package for this to compile.
   */
  public static void injectErrorHandler(
      RecruitSettomgEmailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      RecruitSettomgEmailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      RecruitSettomgEmailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      RecruitSettomgEmailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
