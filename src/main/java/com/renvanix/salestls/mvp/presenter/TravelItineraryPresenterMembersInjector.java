/*
 * Static setters that place one dependency each into TravelItineraryPresenter's unprefixed fields.
 * TravelItineraryPresenterFactory calls them after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelItineraryPresenterMembersInjector implements MembersInjector<TravelItineraryPresenter> {
  @Override
  public void injectMembers(TravelItineraryPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(TravelItineraryPresenter instance, RxErrorHandler errorHandler) {
    // The direct assignment requires errorHandler, application, imageLoader and appManager to be
    // non-private and visible in this package. A null value is stored without a check, and a null
    // instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TravelItineraryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TravelItineraryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TravelItineraryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
