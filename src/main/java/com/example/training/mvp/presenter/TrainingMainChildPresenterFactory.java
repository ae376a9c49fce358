/*
 * Dagger factory for TrainingMainChildPresenter. It stores six providers, and each get()
 * constructs a presenter from the course page model and view. It then passes the error handler,
 * Application, image loader and app manager to the presenter's members injector. No instance is
 * retained, so each get() returns a new presenter and asks every provider again.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.CoursePageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描    述：用于创建{@link TrainingMainChildPresenter}实例
 * ================================================
 */
public final class TrainingMainChildPresenterFactory implements Factory<TrainingMainChildPresenter> {
    /**
     * Model and view providers feed the constructor; the other four feed the members injector
     * after construction.
     */
    private final Provider<CoursePageContract.CoursePageModel> modelProvider;
    private final Provider<CoursePageContract.CoursePageView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TrainingMainChildPresenterFactory(Provider<CoursePageContract.CoursePageModel> modelProvider, Provider<CoursePageContract.CoursePageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TrainingMainChildPresenter get() {
        // Delegates without caching, so any single-instance behaviour would have to come from
        // outside this factory.
        return createPresenter();
    }

    public static TrainingMainChildPresenterFactory create(Provider<CoursePageContract.CoursePageModel> modelProvider, Provider<CoursePageContract.CoursePageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Forwards the six providers unchanged, in the same order as the constructor.
        return new TrainingMainChildPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public TrainingMainChildPresenter createPresenter() {
        // The presenter is built first because the injector needs an existing instance; until
        // injection, loadCourses would run with no error handler available.
        TrainingMainChildPresenter presenter = new TrainingMainChildPresenter(modelProvider.get(), viewProvider.get());
        // The injector for this presenter names its error-handler setter injectRxErrorHandler; the
        // remaining three setters follow the same pattern as the other factories.
        TrainingMainChildPresenter_MembersInjector.injectRxErrorHandler(presenter, errorHandlerProvider.get());
        TrainingMainChildPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        TrainingMainChildPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        TrainingMainChildPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
