/*
 * Fills the four framework fields of an already constructed TrainingMainChildPresenter.
 * injectMembers takes one value from each stored provider, then passes it to the matching static
 * setter. This happens in a fixed order: error handler, application, image loader, app manager.
 * The static setters can also be called directly with values that did not come from a provider.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the four framework fields after construction. Each call overwrites
 * the field with whatever value is passed, including null.
 */
public final class TrainingMainChildPresenter_MembersInjector
    implements dagger.MembersInjector<TrainingMainChildPresenter> {

    /**
     * Providers are kept rather than values, so each injectMembers call asks them again.
     */
    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers; a null provider goes unnoticed until injectMembers calls get on
     * it.
     */
    public TrainingMainChildPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(TrainingMainChildPresenter instance) {
        // If a later provider throws, the fields set before it keep their new values and the rest
        // stay as they were. For example, a failing imageLoaderProvider leaves errorHandler and
        // application assigned, but imageLoader and appManager untouched.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the presenter's field directly, so this class must stay in the presenter's package. A
     * null instance throws NullPointerException.
     */
    public static void injectRxErrorHandler(TrainingMainChildPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TrainingMainChildPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TrainingMainChildPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TrainingMainChildPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
