/*
 * Fills an existing ItineraryMainPresenter with the error handler, application, image loader and
 * app manager. injectMembers() fetches one value from each provider per call and assigns it
 * through a static setter that writes the presenter's field directly.
 * ItineraryMainPresenterFactory reuses those setters after construction without creating an
 * injector. Fields are written in a fixed order, and nothing is read back.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItineraryMainPresenterMembersInjector implements dagger.MembersInjector<ItineraryMainPresenter> {

    /**
     * Kept as providers, so values are fetched at injection time.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ItineraryMainPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ItineraryMainPresenter instance) {
        // Each call queries every provider again and overwrites any earlier values on the
        // instance.
        InjectErrorHandler(instance, errorHandlerProvider.get());
        InjectApplication(instance, applicationProvider.get());
        InjectImageLoader(instance, imageLoaderProvider.get());
        InjectAppManager(instance, appManagerProvider.get());
    }


    /**
     * There are no checks: a null instance throws NullPointerException, and a null service is
     * stored as given.
     */
    public static void InjectErrorHandler(ItineraryMainPresenter instance, RxErrorHandler errorHandler){
        instance.mErrorHandler = errorHandler;
    }
    
    public static void InjectApplication(ItineraryMainPresenter instance,Application application){
        instance.mApplication = application;
    }
    
    public static void InjectImageLoader(ItineraryMainPresenter instance, ImageLoader imageLoader){
        instance.mImageLoader = imageLoader;
    }
    
    public static void InjectAppManager(ItineraryMainPresenter instance,AppManager appManager){
        instance.mAppManager = appManager;
    }
}
