/*
 * Sets the four injected fields of a MineBCardPresenter, each through its own static assignment
 * method. MineBCardPresenterFactory calls all four right after constructing the presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineBCardPresenterMembersInjector implements MembersInjector<MineBCardPresenter> {
  /**
   * Performs no work, so a presenter passed only here keeps its fields unchanged.
   */
  @Override
  public void injectMembers(MineBCardPresenter instance) {}

  public static void injectRxErrorHandler(
      MineBCardPresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct write to mErrorHandler; calling this again replaces the earlier handler.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MineBCardPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MineBCardPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MineBCardPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
