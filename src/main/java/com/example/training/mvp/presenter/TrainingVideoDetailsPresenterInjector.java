/*
 * Copies four framework objects into the fields of an existing TrainingVideoDetailsPresenter.
 * injectMembers reads each provider once per call and hands the result to a static setter.
 * TrainingVideoDetailsPresenterFactory also calls those setters after construction. Because the
 * fields are assigned directly, the presenter must declare them with package or wider access.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainingVideoDetailsPresenterInjector
    implements dagger.MembersInjector<TrainingVideoDetailsPresenter> {

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public TrainingVideoDetailsPresenterInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The order is error handler, application, image loader, app manager. A provider that throws
     * stops the sequence, and the fields after it keep their earlier values.
     */
    @Override
    public void injectMembers(TrainingVideoDetailsPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static so it works without an injector instance; calling it again replaces the earlier
     * value.
     */
    public static void injectRxErrorHandler(TrainingVideoDetailsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TrainingVideoDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TrainingVideoDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TrainingVideoDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
