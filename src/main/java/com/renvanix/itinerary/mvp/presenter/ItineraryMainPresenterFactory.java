/*
 * Creates ItineraryMainPresenter objects for the injection graph from the main contract's model
 * and view plus four framework services. Calling get() runs createPresenter(), which passes the
 * model and view to the presenter constructor and then writes the other services through
 * ItineraryMainPresenterMembersInjector's static setters. Every call constructs a new presenter,
 * and the factory stores only its six providers. create() forwards its arguments unchanged to the
 * constructor.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItineraryMainPresenterFactory implements dagger.internal.Factory<ItineraryMainPresenter> {
    /**
     * Providers are kept rather than values, so each createPresenter() call asks every one of them
     * again.
     */
    private final Provider<ItineraryMainContract.Model> modelProvider;
    private final Provider<ItineraryMainContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ItineraryMainPresenterFactory(Provider<ItineraryMainContract.Model> modelProvider,
                                         Provider<ItineraryMainContract.View> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<ImageLoader> imageLoaderProvider,
                                         Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ItineraryMainPresenter get() {
        return createPresenter();
    }

    public ItineraryMainPresenter createPresenter(){
        // Model and view reach the presenter through its constructor.
        ItineraryMainPresenter presenter = new ItineraryMainPresenter(modelProvider.get(),viewProvider.get());
        // The services are set after construction, in the order error handler, application, image
        // loader, app manager, so the constructor runs without them. If the model or view get()
        // throws, no presenter is returned.
        ItineraryMainPresenterMembersInjector.InjectErrorHandler(presenter, errorHandlerProvider.get());
        ItineraryMainPresenterMembersInjector.InjectApplication(presenter, applicationProvider.get());
        ItineraryMainPresenterMembersInjector.InjectImageLoader(presenter, imageLoaderProvider.get());
        ItineraryMainPresenterMembersInjector.InjectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Arguments are not null-checked, so a null provider shows up only when createPresenter()
     * calls get() on it.
     */
    public static ItineraryMainPresenterFactory create(Provider<ItineraryMainContract.Model> modelProvider,
                                                       Provider<ItineraryMainContract.View> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider){
        return new ItineraryMainPresenterFactory(modelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
    }

}
