/*
 * Static helpers that assign one dependency each to TravelItineraryDetatilPresenter's m-prefixed
 * fields. The matching factory calls them after construction.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelItineraryDetatilPresenterMembersInjector implements MembersInjector<TravelItineraryDetatilPresenter> {
  @Override
  public void injectMembers(TravelItineraryDetatilPresenter instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectErrorHandler(TravelItineraryDetatilPresenter instance, RxErrorHandler errorHandler) {
    // Writing the field directly means mErrorHandler, mApplication, mImageLoader and mAppManager
    // cannot be private and must stay package-visible. A null value is kept as given, and a null
    // instance throws NullPointerException.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TravelItineraryDetatilPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(TravelItineraryDetatilPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(TravelItineraryDetatilPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
