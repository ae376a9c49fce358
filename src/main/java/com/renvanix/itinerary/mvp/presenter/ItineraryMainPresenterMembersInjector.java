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
