package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field writes from this class need the presenter's fields to be non-private and in the
 * same package.
 */
public final class AutioMainHomePresenter_MembersInjector implements dagger.MembersInjector<AutioMainHomePresenter> {
  public static void injectErrorHandler(
      AutioMainHomePresenter instance, RxErrorHandler errorHandler) {
    // No null check is done; the provider's result is assigned unchanged.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AutioMainHomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AutioMainHomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AutioMainHomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
