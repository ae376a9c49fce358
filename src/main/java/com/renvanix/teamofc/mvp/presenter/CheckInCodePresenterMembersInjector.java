/*
 * Writes each of CheckInCodePresenter's four injected fields directly, one static method per
 * field, and is called by CheckInCodePresenterFactory right after construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckInCodePresenterMembersInjector implements MembersInjector<CheckInCodePresenter> {
  @Override
  public void injectMembers(CheckInCodePresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(CheckInCodePresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field access from this package requires errorHandler and the other three targets to
    // stay non-private fields of CheckInCodePresenter; a null argument is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CheckInCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CheckInCodePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CheckInCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
