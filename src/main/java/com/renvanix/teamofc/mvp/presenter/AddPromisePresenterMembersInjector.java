/*
 * Sets the error handler, image loader, app manager and Application on an AddPromisePresenter,
 * each through its own static method that writes the field directly.
 * AddPromisePresenterFactory.newInstance calls all four right after construction. The
 * injectMembers override does nothing, so it cannot stand in for those calls.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPromisePresenterMembersInjector implements MembersInjector<AddPromisePresenter> {
  @Override
  public void injectMembers(AddPromisePresenter instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Stores the argument as given, including null, in the rxErrorHandler field.
   */
  public static void injectErrorHandler(AddPromisePresenter addPromisePresenter, RxErrorHandler rxErrorHandler) {
    addPromisePresenter.rxErrorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AddPromisePresenter addPromisePresenter, ImageLoader imageLoader) {
    addPromisePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddPromisePresenter addPromisePresenter, AppManager appManager) {
    addPromisePresenter.appManager = appManager;
  }

  public static void injectApplication(AddPromisePresenter addPromisePresenter, Application application) {
    addPromisePresenter.application = application;
  }
}
