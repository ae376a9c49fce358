package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets fields on the presenter directly, so they must not become private.
 */
public final class TeamInfoPresenterMembersInjector implements MembersInjector<TeamInfoPresenter> {
  public static void injectErrorHandler(TeamInfoPresenter instance, RxErrorHandler errorHandler) {
    // Stores whatever is passed, null included.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TeamInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TeamInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TeamInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
