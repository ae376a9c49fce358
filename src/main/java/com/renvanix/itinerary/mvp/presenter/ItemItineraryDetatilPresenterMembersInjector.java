package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.b_2;
import com.jess.arms.integration.d;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes injected values straight into the presenter's fields, so those fields must stay visible
 * to this package. There are no null checks, so a null argument leaves the field null.
 */
public final class ItemItineraryDetatilPresenterMembersInjector implements a.b_2<ItemItineraryDetatilPresenter> {

    public static void InjectErrorHandler(ItemItineraryDetatilPresenter instance, RxErrorHandler errorHandler){
        instance.mErrorHandler = errorHandler;
    }

    public static void InjectApplication(ItemItineraryDetatilPresenter instance,Application application){
        instance.mApplication = application;
    }

    public static void InjectImageLoader(ItemItineraryDetatilPresenter instance, b_2 imageLoader){
        instance.mImageLoader = imageLoader;
    }

    public static void InjectAppManager(ItemItineraryDetatilPresenter instance,d appManager){
        instance.mAppManager = appManager;
    }
}
