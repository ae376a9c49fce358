/*
 * Writes the errorHandler, application, imageLoader and appManager fields of a LeavePresenter, one
 * static method each. LeavePresenterFactory calls these methods right after construction. The
 * assignments require those fields to stay reachable from this package.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeavePresenterMembersInjector implements MembersInjector<LeavePresenter> {

  /**
   * Performs no work, so a presenter handed only to this method gets none of its four fields set.
   */
  @Override
  public void injectMembers(LeavePresenter instance) {}

  public static void injectErrorHandler(
      LeavePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(LeavePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LeavePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LeavePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
