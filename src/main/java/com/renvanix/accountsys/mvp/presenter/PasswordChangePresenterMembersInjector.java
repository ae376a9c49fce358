/*
 * Static setters that PasswordChangePresenterFactory.get() uses to write the error handler,
 * application, image loader and app manager into a newly built PasswordChangePresenter.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改密码
 */
public final class PasswordChangePresenterMembersInjector implements dagger.MembersInjector<PasswordChangePresenter> {

  @Override
  public void injectMembers(PasswordChangePresenter instance) {
  }

  /**
   * Assigns the presenter's field directly, so that field cannot be private; nothing is checked
   * for null.
   */
  public static void injectErrorHandler(PasswordChangePresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PasswordChangePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PasswordChangePresenter instance,
                                       com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PasswordChangePresenter instance,
                                      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
