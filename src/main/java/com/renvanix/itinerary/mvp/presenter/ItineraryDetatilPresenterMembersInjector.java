package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's fields directly. They must run after construction and
 * before the presenter uses these members. Null passes through unchecked.
 */
public final class ItineraryDetatilPresenterMembersInjector implements dagger.MembersInjector<ItineraryDetatilPresenter> {

    public static void InjectErrorHandler(ItineraryDetatilPresenter instance, RxErrorHandler errorHandler){
        instance.mErrorHandler = errorHandler;
    }
    
    public static void InjectApplication(ItineraryDetatilPresenter instance,Application application){
        instance.mApplication = application;
    }
    
    public static void InjectImageLoader(ItineraryDetatilPresenter instance, ImageLoader imageLoader){
        instance.mImageLoader = imageLoader;
    }
    
    public static void InjectAppManager(ItineraryDetatilPresenter instance,AppManager appManager){
        instance.mAppManager = appManager;
    }
}
