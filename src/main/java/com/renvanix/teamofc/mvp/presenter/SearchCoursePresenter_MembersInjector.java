/*
 * Supplies a SearchCoursePresenter's error handler, application, image loader and app manager
 * through four static field assignments, which SearchCoursePresenterFactory invokes after the
 * constructor.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCoursePresenter_MembersInjector
    implements MembersInjector<SearchCoursePresenter> {
  @Override
  public void injectMembers(SearchCoursePresenter instance) {
    // Members are set through the static inject methods below
  }

  /**
   * Unchecked assignment: the new value, null included, replaces the old one, and the field must
   * be accessible from this package.
   */
  public static void injectErrorHandler(
      SearchCoursePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchCoursePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchCoursePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Called last by the factory.
   */
  public static void injectAppManager(SearchCoursePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
