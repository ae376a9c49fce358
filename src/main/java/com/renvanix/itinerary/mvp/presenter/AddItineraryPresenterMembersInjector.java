package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly, which is why both share a package.
 */
public final class AddItineraryPresenterMembersInjector
    implements dagger.MembersInjector<AddItineraryPresenter> {

  /**
   * The value is stored as given. A null here leaves the field null.
   */
  public static void injectMErrorHandler(
      AddItineraryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddItineraryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddItineraryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddItineraryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
