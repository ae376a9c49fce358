package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into presenter fields, so those fields must stay non-private within this
 * package. Null is accepted and stored.
 */
public final class SignUpPresenterMembersInjector implements dagger.MembersInjector<SignUpPresenter> {
  public static void injectRxErrorHandler(SignUpPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SignUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SignUpPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SignUpPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
