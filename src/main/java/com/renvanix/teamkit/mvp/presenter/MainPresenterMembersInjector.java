/*
 * Assigns the error handler, Application, image loader and app manager of a MainPresenter, one
 * static method each. MainPresenterFactory.createPresenter calls them right after construction,
 * while the static create calls none of them.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Empty, so these fields are set only by calling the static methods below directly.
   */
  @Override
  public void injectMembers(MainPresenter instance) {}

  public static void injectRxErrorHandler(MainPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
