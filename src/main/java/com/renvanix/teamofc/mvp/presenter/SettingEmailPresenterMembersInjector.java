package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites one presenter field directly, so those fields must be visible to this
 * package. Values are not checked, and null is stored as is.
 */
public final class SettingEmailPresenterMembersInjector implements dagger.MembersInjector<SettingEmailPresenter> {
  public static void injectRxErrorHandler(SettingEmailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SettingEmailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingEmailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingEmailPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
