/*
 * Writes four framework dependencies into an ItemItineraryDetatilPresenter that already exists.
 * injectMembers() resolves each provider once per call and passes the value to a matching static
 * setter, which assigns the presenter's field directly. The factory calls those same setters
 * without creating an injector. The setters need the presenter's fields to be reachable from this
 * package.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItemItineraryDetatilPresenterMembersInjector implements dagger.MembersInjector<ItemItineraryDetatilPresenter> {

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ItemItineraryDetatilPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ItemItineraryDetatilPresenter instance) {
        // Writes happen in the same order as in the factory: error handler, application, image
        // loader, app manager. Each call resolves all four providers again, so a second call may
        // replace the fields with different instances, depending on provider scope.
        InjectErrorHandler(instance, errorHandlerProvider.get());
        InjectApplication(instance, applicationProvider.get());
        InjectImageLoader(instance, imageLoaderProvider.get());
        InjectAppManager(instance, appManagerProvider.get());
    }


    /**
     * A null instance throws NullPointerException, and a null value is stored as is.
     */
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
