package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites one presenter field without checks. Calling one twice keeps the last
 * value, and null is stored as is.
 */
public final class ItineraryMainPresenterMembersInjector implements dagger.MembersInjector<ItineraryMainPresenter> {

    private final javax.inject.Provider<RxErrorHandler> provider0;
    private final javax.inject.Provider<Application> provider1;
    private final javax.inject.Provider<ImageLoader> provider2;
    private final javax.inject.Provider<AppManager> provider3;

    public ItineraryMainPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> provider0, javax.inject.Provider<Application> provider1, javax.inject.Provider<ImageLoader> provider2, javax.inject.Provider<AppManager> provider3) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public void injectMembers(ItineraryMainPresenter instance) {
        InjectErrorHandler(instance, provider0.get());
        InjectApplication(instance, provider1.get());
        InjectImageLoader(instance, provider2.get());
        InjectAppManager(instance, provider3.get());
    }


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
