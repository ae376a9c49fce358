package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.b_2;
import com.jess.arms.integration.d;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's fields directly. They must run after construction and
 * before the presenter uses these members. Null passes through unchecked.
 */
public final class ItineraryDetatilPresenterMembersInjector implements a.b_2<ItineraryDetatilPresenter> {

    public static void InjectErrorHandler(ItineraryDetatilPresenter instance, RxErrorHandler errorHandler){
        instance.mErrorHandler = errorHandler;
    }
    
    public static void InjectApplication(ItineraryDetatilPresenter instance,Application application){
        instance.mApplication = application;
    }
    
    public static void InjectImageLoader(ItineraryDetatilPresenter instance, b_2 imageLoader){
        instance.mImageLoader = imageLoader;
    }
    
    public static void InjectAppManager(ItineraryDetatilPresenter instance,d appManager){
        instance.mAppManager = appManager;
    }
}
