package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly, which is why both share a package.
 */
public final class AddItineraryInfoPresenterMembersInjector
    implements dagger.MembersInjector<AddItineraryInfoPresenter> {

  /**
   * The value is stored as given. A null here leaves the field null.
   */
  public static void injectMErrorHandler(
      AddItineraryInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddItineraryInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      AddItineraryInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddItineraryInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
