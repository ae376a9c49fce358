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

    private final javax.inject.Provider<RxErrorHandler> provider0;
    private final javax.inject.Provider<Application> provider1;
    private final javax.inject.Provider<ImageLoader> provider2;
    private final javax.inject.Provider<AppManager> provider3;

    public AddItineraryInfoPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> provider0, javax.inject.Provider<Application> provider1, javax.inject.Provider<ImageLoader> provider2, javax.inject.Provider<AppManager> provider3) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public void injectMembers(AddItineraryInfoPresenter instance) {
        injectMErrorHandler(instance, provider0.get());
        injectMApplication(instance, provider1.get());
        injectMImageLoader(instance, provider2.get());
        injectMAppManager(instance, provider3.get());
    }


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
