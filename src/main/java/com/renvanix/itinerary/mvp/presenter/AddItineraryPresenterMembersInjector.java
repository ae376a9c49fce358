/*
 * Assigns the four field dependencies of AddItineraryPresenter. injectMembers resolves one value
 * per provider and passes each to a static setter; the same setters are called by the factory
 * right after construction. Because the fields are package-private, this class shares the
 * presenter's package.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the field dependencies are covered here; the model and view go through the constructor.
 */
public final class AddItineraryPresenterMembersInjector
    implements dagger.MembersInjector<AddItineraryPresenter> {

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public AddItineraryPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call resolves all four providers again and stores their values unchecked, including
     * null.
     */
    @Override
    public void injectMembers(AddItineraryPresenter instance) {
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }


  /**
   * Static so the factory can use it without an injector instance.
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
