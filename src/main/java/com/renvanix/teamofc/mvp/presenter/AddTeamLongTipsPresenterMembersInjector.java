/*
 * Fills four fields of an AddTeamLongTipsPresenter through static methods, each assigning one
 * value directly. The error handler lands in a field named errorHandler.
 * AddTeamLongTipsPresenterFactory.newInstance calls all four after building the presenter. The
 * injectMembers override sets nothing, so these values arrive only through the static methods.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTeamLongTipsPresenterMembersInjector implements MembersInjector<AddTeamLongTipsPresenter> {
  @Override
  public void injectMembers(AddTeamLongTipsPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Stores the handler in errorHandler as given; null is not rejected.
   */
  public static void injectErrorHandler(AddTeamLongTipsPresenter addTeamLongTipsPresenter, RxErrorHandler errorHandler) {
    addTeamLongTipsPresenter.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AddTeamLongTipsPresenter addTeamLongTipsPresenter, ImageLoader imageLoader) {
    addTeamLongTipsPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddTeamLongTipsPresenter addTeamLongTipsPresenter, AppManager appManager) {
    addTeamLongTipsPresenter.appManager = appManager;
  }

  public static void injectApplication(AddTeamLongTipsPresenter addTeamLongTipsPresenter, Application application) {
    addTeamLongTipsPresenter.application = application;
  }
}
