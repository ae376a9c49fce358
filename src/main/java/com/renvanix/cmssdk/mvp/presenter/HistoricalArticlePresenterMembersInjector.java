/*
 * Assigns the error handler, Application, image loader and app manager fields on a
 * HistoricalArticlePresenter from static methods. HistoricalArticlePresenterFactory calls these
 * immediately after it constructs the presenter.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoricalArticlePresenterMembersInjector implements MembersInjector<HistoricalArticlePresenter> {

  @Override
  public void injectMembers(HistoricalArticlePresenter instance) {
    // Fields are set through the static inject methods.
  }
  /**
   * Overwrites errorHandler unconditionally, so null is accepted and a second call replaces the
   * first value.
   */
  public static void injectRxErrorHandler(HistoricalArticlePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(HistoricalArticlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HistoricalArticlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HistoricalArticlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
