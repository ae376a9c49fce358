/*
 * Gives CloudSearchPresenterFactory four static setters, one per framework field of
 * CloudSearchPresenter, each doing a single direct assignment.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudSearchPresenterMembersInjector implements MembersInjector<CloudSearchPresenter> {
  @Override
  public void injectMembers(CloudSearchPresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(CloudSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // There is no null check or guard against repeat calls, so the last value passed wins. Because
    // the write is a field access from another class, errorHandler and the other targets must stay
    // non-private in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CloudSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CloudSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CloudSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
