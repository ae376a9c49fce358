package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields directly, which requires them to be visible from this package. Private
 * fields would not compile here.
 */
public final class TeamCulturePresenterMembersInjector implements MembersInjector<TeamCulturePresenter> {
  public static void injectErrorHandler(TeamCulturePresenter instance, RxErrorHandler errorHandler) {
    // The reference is stored as given, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamCulturePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamCulturePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamCulturePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
