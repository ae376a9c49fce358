package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, so the fields must remain accessible from this package. Making
 * one private breaks compilation here.
 */
public final class TeamRecruitDetailNewPresenterMembersInjector implements MembersInjector<TeamRecruitDetailNewPresenter> {
  public static void injectErrorHandler(TeamRecruitDetailNewPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the reference exactly as passed, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamRecruitDetailNewPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamRecruitDetailNewPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamRecruitDetailNewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
