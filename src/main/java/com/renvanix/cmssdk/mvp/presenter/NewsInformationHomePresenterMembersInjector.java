/*
 * Sets NewsInformationHomePresenter's error handler, Application, image loader and app manager
 * fields through one static method each. NewsInformationHomePresenterFactory calls all four right
 * after it constructs the presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsInformationHomePresenterMembersInjector implements MembersInjector<NewsInformationHomePresenter> {

  @Override
  public void injectMembers(NewsInformationHomePresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Unconditional assignment: null is accepted, and each call replaces whatever handler was stored
   * before.
   */
  public static void injectRxErrorHandler(NewsInformationHomePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(NewsInformationHomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewsInformationHomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewsInformationHomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
