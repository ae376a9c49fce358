/*
 * Creates DayCalendarPresenter objects. The presenter gets an EmptyContract model and view through
 * its constructor. It then gets the error handler, application, image loader and app manager
 * assigned through DayCalendarPresenterMembersInjector's static setters. The six providers are set
 * once when the factory is made, and get and createPresenter build a new presenter on every call.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayCalendarPresenterFactory implements Factory {
    /**
     * Final, so every presenter from this factory uses the same six providers.
     */
    private final Provider<EmptyContract.Model> modelProvider;
    private final Provider<EmptyContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public DayCalendarPresenterFactory(Provider<EmptyContract.Model> modelProvider, Provider<EmptyContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns Object to satisfy Factory; createPresenter returns the concrete
     * DayCalendarPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public DayCalendarPresenter createPresenter() {
        // Only the model and view reach the constructor; the four other dependencies are still
        // unassigned by this factory while it runs.
        DayCalendarPresenter instance = new DayCalendarPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per presenter, after construction, in the order error
        // handler, application, image loader, app manager.
        DayCalendarPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        DayCalendarPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DayCalendarPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DayCalendarPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same as the constructor, with no checks, so a null provider fails only at createPresenter.
     */
    public static DayCalendarPresenterFactory create(Provider<EmptyContract.Model> modelProvider, Provider<EmptyContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DayCalendarPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
