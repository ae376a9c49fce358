/*
 * Builds TrainingCentreMainPresenter objects for the injection graph from six stored providers.
 * get() passes the CourseTypeContract model and view to the constructor, then writes the four
 * framework fields one after another. Each call makes a new presenter and asks every provider
 * again, so any sharing of those values comes only from the providers themselves.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvanix.teamofc.mvp.contract.CourseTypeContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the TrainingCentreMainPresenter from model and view, then sets its four app services.
 */
public final class TrainingCentreMainPresenter_Factory implements Factory<TrainingCentreMainPresenter> {
    /**
     * The model and view types come from CourseTypeContract. These two go to the constructor; the
     * four providers after them only feed fields.
     */
    private final Provider<CourseTypeContract.Model> modelProvider;
    private final Provider<CourseTypeContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TrainingCentreMainPresenter_Factory(Provider<CourseTypeContract.Model> modelProvider, Provider<CourseTypeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Construction happens first, so the presenter's constructor sees errorHandler, application,
     * imageLoader and appManager still unset. If any provider throws partway through, no presenter
     * is returned.
     */
    @Override
    public TrainingCentreMainPresenter get() {
        TrainingCentreMainPresenter instance = new TrainingCentreMainPresenter(modelProvider.get(), viewProvider.get());
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Stores the providers only. No value is requested from them until get() runs.
     */
    public static TrainingCentreMainPresenter_Factory create(Provider<CourseTypeContract.Model> modelProvider, Provider<CourseTypeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TrainingCentreMainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
