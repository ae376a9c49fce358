package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assigning presenter fields directly, which requires those fields to be reachable
 * from this package. Arguments, null included, go in unchecked.
 */
public final class SuccessfulRegistrationPresenterMembersInjector implements dagger.MembersInjector<SuccessfulRegistrationPresenter> {
  public static void injectRxErrorHandler(SuccessfulRegistrationPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SuccessfulRegistrationPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SuccessfulRegistrationPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SuccessfulRegistrationPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
