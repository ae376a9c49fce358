/*
 * Static setters that write the four shared dependencies into a ChangePhonePresenter's fields;
 * ChangePhonePresenterFactory.get() calls them right after the constructor.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改手机号
 */
public final class ChangePhonePresenterMembersInjector implements dagger.MembersInjector<ChangePhonePresenter> {

  @Override
  public void injectMembers(ChangePhonePresenter instance) {
  }

  /**
   * A direct field write, so the field must be reachable from this package; a null argument is
   * stored as it is.
   */
  public static void injectErrorHandler(ChangePhonePresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChangePhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChangePhonePresenter instance,
                                       com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePhonePresenter instance,
                                      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
