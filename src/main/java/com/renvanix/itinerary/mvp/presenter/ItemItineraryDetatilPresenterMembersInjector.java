package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes injected values straight into the presenter's fields, so those fields must stay visible
 * to this package. There are no null checks, so a null argument leaves the field null.
 */
public final class ItemItineraryDetatilPresenterMembersInjector implements dagger.MembersInjector<ItemItineraryDetatilPresenter> {

    public static void InjectErrorHandler(ItemItineraryDetatilPresenter instance, RxErrorHandler errorHandler){
        instance.mErrorHandler = errorHandler;
    }

    public static void InjectApplication(ItemItineraryDetatilPresenter instance,Application application){
        instance.mApplication = application;
    }

    public static void InjectImageLoader(ItemItineraryDetatilPresenter instance, ImageLoader imageLoader){
        instance.mImageLoader = imageLoader;
    }

    public static void InjectAppManager(ItemItineraryDetatilPresenter instance,AppManager appManager){
        instance.mAppManager = appManager;
    }
}
