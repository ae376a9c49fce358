/*
 * Holds one static setter per injected field of CloudFileDetailPresenter;
 * CloudFileDetailPresenterFactory calls all four in a row after constructing the presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudFileDetailPresenterMembersInjector implements MembersInjector<CloudFileDetailPresenter> {
  @Override
  public void injectMembers(CloudFileDetailPresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectErrorHandler(CloudFileDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment with no check: calling it again overwrites the handler, and a null argument
    // leaves the presenter without one. The target field must not be private for this same-package
    // write to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CloudFileDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CloudFileDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CloudFileDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
