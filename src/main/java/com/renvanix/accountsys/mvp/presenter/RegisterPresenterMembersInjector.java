/*
 * Static setters that RegisterPresenterFactory.get() calls after construction. Unlike the other
 * presenters, RegisterPresenter's fields carry an m prefix, so these write mErrorHandler,
 * mApplication, mImageLoader and mAppManager.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注册
 */
public final class RegisterPresenterMembersInjector implements dagger.MembersInjector<RegisterPresenter> {

  @Override
  public void injectMembers(RegisterPresenter instance) {
  }

  /**
   * A direct write into the presenter field, with no null check.
   */
  public static void injectErrorHandler(RegisterPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RegisterPresenter instance,
                                       com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance,
                                      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
