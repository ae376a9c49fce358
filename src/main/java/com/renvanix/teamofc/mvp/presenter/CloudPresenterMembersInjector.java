/*
 * Sets CloudPresenter's errorHandler, application, imageLoader and appManager fields by direct
 * assignment, each through its own static method, so CloudPresenterFactory can inject after
 * construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterMembersInjector implements MembersInjector<CloudPresenter> {
  @Override
  public void injectMembers(CloudPresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(CloudPresenter instance, RxErrorHandler errorHandler) {
    // Runs after the CloudPresenter constructor, so the constructor itself cannot rely on this
    // handler; the field must remain reachable from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CloudPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CloudPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CloudPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
