/*
 * Builds TrainingSearchPresenter objects for the injection graph from six providers kept for the
 * factory's lifetime. get() passes the TrainingListByTypeContract model and view to the
 * constructor. It then writes the error handler, Application, ImageLoader and AppManager into the
 * presenter's fields in that order. Every call yields a new presenter and calls all six providers
 * again.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory of TrainingSearchPresenter: a new presenter on every get(), its framework fields set after construction.
 */
public final class TrainingSearchPresenterProvider implements Factory<TrainingSearchPresenter> {
    /**
     * The model and view types come from TrainingListByTypeContract, so this presenter takes that
     * contract's model and view, not a search-specific one.
     */
    private final Provider<TrainingListByTypeContract.Model> modelProvider;
    private final Provider<TrainingListByTypeContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TrainingSearchPresenterProvider(Provider<TrainingListByTypeContract.Model> modelProvider, Provider<TrainingListByTypeContract.View> viewProvider,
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
     * The presenter's constructor runs before the four fields are written and sees them unset. A
     * provider that throws ends get() with no presenter returned.
     */
    @Override
    public TrainingSearchPresenter get() {
        TrainingSearchPresenter presenter = new TrainingSearchPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.appManager = appManagerProvider.get();
        return presenter;
    }

    /**
     * Stores the providers only. Values are first requested when get() runs.
     */
    public static TrainingSearchPresenterProvider create(Provider<TrainingListByTypeContract.Model> modelProvider, Provider<TrainingListByTypeContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrainingSearchPresenterProvider(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
