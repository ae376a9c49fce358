/*
 * Static setters that write an RxErrorHandler, Application, ImageLoader and AppManager into the
 * matching fields of an AccountSecurityPresenter; AccountSecurityPresenterFactory.get() calls each
 * one after constructing the presenter.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号安全
 */
public final class AccountSecurityPresenterMembersInjector implements dagger.MembersInjector<AccountSecurityPresenter> {

  @Override
  public void injectMembers(AccountSecurityPresenter instance) {
  }

  /**
   * A plain field assignment with no null check, which compiles only because the presenter field
   * is visible from this package.
   */
  public static void injectErrorHandler(AccountSecurityPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccountSecurityPresenter instance,
                                       Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountSecurityPresenter instance,
                                       com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountSecurityPresenter instance,
                                      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
