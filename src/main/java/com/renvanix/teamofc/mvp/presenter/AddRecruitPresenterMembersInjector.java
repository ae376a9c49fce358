/*
 * Writes four collaborators into an AddRecruitPresenter through static methods, one field each.
 * AddRecruitPresenterFactory.newInstance calls all four in sequence after construction.
 * injectMembers leaves the instance unchanged, so the presenter gets these fields only through the
 * static calls.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRecruitPresenterMembersInjector implements MembersInjector<AddRecruitPresenter> {
  @Override
  public void injectMembers(AddRecruitPresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Direct field write to rxErrorHandler; no check is made, so null is stored as passed.
   */
  public static void injectErrorHandler(AddRecruitPresenter addRecruitPresenter, RxErrorHandler rxErrorHandler) {
    addRecruitPresenter.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AddRecruitPresenter addRecruitPresenter, ImageLoader imageLoader) {
    addRecruitPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddRecruitPresenter addRecruitPresenter, AppManager appManager) {
    addRecruitPresenter.appManager = appManager;
  }

  public static void injectApplication(AddRecruitPresenter addRecruitPresenter, Application application) {
    addRecruitPresenter.application = application;
  }
}
