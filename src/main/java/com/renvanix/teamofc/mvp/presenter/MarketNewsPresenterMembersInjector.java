/*
 * Assigns the errorHandler, application, imageLoader and appManager fields of a
 * MarketNewsPresenter through four static methods. MarketNewsPresenterFactory uses these methods
 * to finish a presenter after building it. Because the fields are written from outside the class,
 * they must not be made private.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketNewsPresenterMembersInjector implements MembersInjector<MarketNewsPresenter> {

  /**
   * Has an empty body; the static methods are the only way this class sets any field.
   */
  @Override
  public void injectMembers(MarketNewsPresenter instance) {}

  public static void injectErrorHandler(
      MarketNewsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MarketNewsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MarketNewsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MarketNewsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
