/*
 * Assigns the error handler, image loader, app manager and Application onto an AddReportPresenter,
 * one static method per field. AddReportPresenterFactory.newInstance invokes all four after
 * constructing the presenter. The injectMembers override sets nothing, so it cannot replace those
 * calls.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddReportPresenterMembersInjector implements MembersInjector<AddReportPresenter> {
  @Override
  public void injectMembers(AddReportPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Stores the handler in rxErrorHandler without any null check.
   */
  public static void injectErrorHandler(AddReportPresenter addReportPresenter, RxErrorHandler rxErrorHandler) {
    addReportPresenter.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AddReportPresenter addReportPresenter, ImageLoader imageLoader) {
    addReportPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddReportPresenter addReportPresenter, AppManager appManager) {
    addReportPresenter.appManager = appManager;
  }

  public static void injectApplication(AddReportPresenter addReportPresenter, Application application) {
    addReportPresenter.application = application;
  }
}
