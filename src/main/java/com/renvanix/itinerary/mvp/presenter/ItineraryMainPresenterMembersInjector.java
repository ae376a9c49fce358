package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.b_2;
import com.jess.arms.integration.d;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites one presenter field without checks. Calling one twice keeps the last
 * value, and null is stored as is.
 */
public final class ItineraryMainPresenterMembersInjector implements a.b_2<ItineraryMainPresenter> {

    public static void InjectErrorHandler(ItineraryMainPresenter instance, RxErrorHandler errorHandler){
        instance.mErrorHandler = errorHandler;
    }
    
    public static void InjectApplication(ItineraryMainPresenter instance,Application application){
        instance.mApplication = application;
    }
    
    public static void InjectImageLoader(ItineraryMainPresenter instance, b_2 imageLoader){
        instance.mImageLoader = imageLoader;
    }
    
    public static void InjectAppManager(ItineraryMainPresenter instance,d appManager){
        instance.mAppManager = appManager;
    }
}
