/*
 * Supplies TrainingPresenter objects to the injection graph from six stored providers. get()
 * passes the TrainingListContract model and view to the constructor. It then assigns errorHandler,
 * application, imageLoader and appManager from the other four providers. Each call builds a new
 * presenter and asks every provider again.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory of TrainingPresenter: a new presenter on every get(), its framework fields set after construction.
 */
public final class TrainingPresenter_Factory implements Factory<TrainingPresenter> {
    /**
     * The model and view types come from TrainingListContract. These two are constructor
     * arguments; the other four providers supply fields set afterwards.
     */
    private final Provider<TrainingListContract.Model> modelProvider;
    private final Provider<TrainingListContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TrainingPresenter_Factory(Provider<TrainingListContract.Model> modelProvider, Provider<TrainingListContract.View> viewProvider,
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
     * Because the fields are written after new returns, the presenter's constructor cannot use
     * errorHandler, application, imageLoader or appManager. Callers get all four set only through
     * get().
     */
    @Override
    public TrainingPresenter get() {
        TrainingPresenter presenter = new TrainingPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }

    /**
     * Same as the constructor. It keeps the providers and calls none of them.
     */
    public static TrainingPresenter_Factory create(Provider<TrainingListContract.Model> modelProvider, Provider<TrainingListContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrainingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
