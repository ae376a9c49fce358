/*
 * Fills the four injected fields of a BcardPresenter, with one static method per field, each a
 * plain assignment. BcardPresenterFactory calls all four right after constructing the presenter.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BcardPresenterMembersInjector implements MembersInjector<BcardPresenter> {
  /**
   * Empty, so calling it leaves the presenter untouched; the fields get values only through the
   * static setters below.
   */
  @Override
  public void injectMembers(BcardPresenter instance) {}

  public static void injectRxErrorHandler(
      BcardPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BcardPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BcardPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BcardPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
