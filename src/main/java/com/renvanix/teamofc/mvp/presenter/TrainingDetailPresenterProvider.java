/*
 * Turns six stored providers into TrainingDetailPresenter objects for the injection graph. get()
 * passes the TrainingDetailContract model and view to the constructor. It then writes the error
 * handler, Application, ImageLoader and AppManager into the presenter's fields. Every call yields
 * a distinct presenter and calls all six providers again.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory of TrainingDetailPresenter: a new presenter on every get(), its framework fields set after construction.
 */
public final class TrainingDetailPresenterProvider implements Factory<TrainingDetailPresenter> {
    private final Provider<TrainingDetailContract.Model> modelProvider;
    private final Provider<TrainingDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are only kept here. Calling none of them at construction lets the factory
     * exist before the values they supply can be made.
     */
    public TrainingDetailPresenterProvider(Provider<TrainingDetailContract.Model> modelProvider, Provider<TrainingDetailContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Field writes follow the constructor, so anything the presenter does inside its constructor
     * runs without errorHandler, application, imageLoader or appManager. Those four are usable
     * only once get() has returned.
     */
    @Override
    public TrainingDetailPresenter get() {
        TrainingDetailPresenter presenter = new TrainingDetailPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }

    /**
     * Equivalent to the constructor and, like it, requests no values.
     */
    public static TrainingDetailPresenterProvider create(Provider<TrainingDetailContract.Model> modelProvider, Provider<TrainingDetailContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrainingDetailPresenterProvider(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
