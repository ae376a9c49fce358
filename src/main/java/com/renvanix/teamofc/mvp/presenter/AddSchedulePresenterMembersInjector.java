/*
 * Sets four fields on an AddSchedulePresenter through static methods. The error handler goes into
 * a field named errorHandler, not rxErrorHandler as in some sibling presenters.
 * AddSchedulePresenterFactory.newInstance calls all four after construction. injectMembers does
 * nothing, so the static calls are the only place these fields get values.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddSchedulePresenterMembersInjector implements MembersInjector<AddSchedulePresenter> {
  @Override
  public void injectMembers(AddSchedulePresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Writes to errorHandler directly, storing null if null is passed.
   */
  public static void injectErrorHandler(AddSchedulePresenter addSchedulePresenter, RxErrorHandler errorHandler) {
    addSchedulePresenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddSchedulePresenter addSchedulePresenter, ImageLoader imageLoader) {
    addSchedulePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddSchedulePresenter addSchedulePresenter, AppManager appManager) {
    addSchedulePresenter.appManager = appManager;
  }

  public static void injectApplication(AddSchedulePresenter addSchedulePresenter, Application application) {
    addSchedulePresenter.application = application;
  }
}
