/*
 * Assigns the error handler, application, image loader and app manager to an existing
 * ItineraryDetatilPresenter. injectMembers() pulls one value from each held provider per call and
 * routes it through a static setter that writes the presenter's field.
 * ItineraryDetatilPresenterFactory calls the same setters directly and does not instantiate this
 * class. Both paths set the fields in one fixed order.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItineraryDetatilPresenterMembersInjector implements dagger.MembersInjector<ItineraryDetatilPresenter> {

    /**
     * Held as providers, so each injection asks for the current values.
     */
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ItineraryDetatilPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ItineraryDetatilPresenter instance) {
        // A repeated call resolves all four providers again and overwrites the earlier field
        // values.
        InjectErrorHandler(instance, errorHandlerProvider.get());
        InjectApplication(instance, applicationProvider.get());
        InjectImageLoader(instance, imageLoaderProvider.get());
        InjectAppManager(instance, appManagerProvider.get());
    }


    /**
     * These are plain field assignments with no checks: a null instance throws
     * NullPointerException, and a null handler is stored unchanged.
     */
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
