package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's fields directly, so those fields must stay visible from this package.
 */
public final class TeamRecruitFragmentPresenterMembersInjector implements MembersInjector<TeamRecruitFragmentPresenter> {
  public static void injectErrorHandler(TeamRecruitFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the reference given, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamRecruitFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamRecruitFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamRecruitFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
