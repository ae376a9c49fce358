/*
 * Builds TrainingDetailsItemPresenter objects for the injection graph from six providers held for
 * the factory's lifetime. get() passes the CourseDetailsContract model and view to the
 * constructor. It then writes the four framework fields in a fixed order: error handler,
 * application, image loader, app manager. No instance is cached, so each call is a new presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the TrainingDetailsItemPresenter from model and view, then sets its four app services.
 */
public final class TrainingDetailsItemPresenterProvider implements Factory<TrainingDetailsItemPresenter> {
    /**
     * The model and view types come from CourseDetailsContract, and only these two providers feed
     * the constructor.
     */
    private final Provider<CourseDetailsContract.Model> modelProvider;
    private final Provider<CourseDetailsContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TrainingDetailsItemPresenterProvider(Provider<CourseDetailsContract.Model> modelProvider, Provider<CourseDetailsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The constructor runs before the four field writes, so it sees them unset. If a provider
     * throws midway, the partly filled presenter is dropped and nothing is returned.
     */
    @Override
    public TrainingDetailsItemPresenter get() {
        TrainingDetailsItemPresenter instance = new TrainingDetailsItemPresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Stores the six providers without calling them. The first value is requested in get().
     */
    public static TrainingDetailsItemPresenterProvider create(Provider<CourseDetailsContract.Model> modelProvider, Provider<CourseDetailsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrainingDetailsItemPresenterProvider(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
