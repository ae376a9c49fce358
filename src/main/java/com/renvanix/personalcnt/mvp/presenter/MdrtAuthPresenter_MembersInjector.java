/*
 * Assigns the error handler, Application, image loader and AppManager onto an MdrtAuthPresenter
 * through static methods that MdrtAuthPresenter_Factory calls after construction.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MdrtAuthPresenter_MembersInjector implements MembersInjector<MdrtAuthPresenter> {
  public MdrtAuthPresenter_MembersInjector() {
  }

  /**
   * Plain field write with no null check; each later call replaces the earlier value.
   */
  public static void injectErrorHandler(MdrtAuthPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MdrtAuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MdrtAuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MdrtAuthPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Left empty, so an MdrtAuthPresenter passed only through here keeps its four fields unchanged.
   */
  @Override
  public void injectMembers(MdrtAuthPresenter instance) {
    // Members are set through the static inject methods.
  }
}
