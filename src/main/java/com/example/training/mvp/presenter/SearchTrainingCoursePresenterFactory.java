/*
 * Dagger factory that produces SearchTrainingCoursePresenter instances. The constructor stores six
 * providers. Each get() creates a presenter from the search model and view providers, then uses
 * SearchTrainingCoursePresenterMembersInjector to set the error handler, Application, image loader
 * and app manager. Since nothing is cached, every get() yields a new presenter and queries each
 * provider once more.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.SearchCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描    述：用于创建{@link SearchTrainingCoursePresenter}实例
 * ================================================
 */
public final class SearchTrainingCoursePresenterFactory implements Factory<SearchTrainingCoursePresenter> {
    /**
     * Consulted once per created presenter, and only inside createPresenter.
     */
    private final Provider<SearchCourseContract.SearchCourseModel> modelProvider;
    private final Provider<SearchCourseContract.SearchCourseView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SearchTrainingCoursePresenterFactory(Provider<SearchCourseContract.SearchCourseModel> modelProvider, Provider<SearchCourseContract.SearchCourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SearchTrainingCoursePresenter get() {
        // Each call returns a new presenter; the factory holds no state beyond its providers.
        return createPresenter();
    }

    public static SearchTrainingCoursePresenterFactory create(Provider<SearchCourseContract.SearchCourseModel> modelProvider, Provider<SearchCourseContract.SearchCourseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Convenience equivalent of the constructor that forwards the providers unchanged.
        return new SearchTrainingCoursePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public SearchTrainingCoursePresenter createPresenter() {
        // Construction must come before injection because the injector writes into an existing
        // instance; the model and view are fixed from this point on.
        SearchTrainingCoursePresenter presenter = new SearchTrainingCoursePresenter(modelProvider.get(), viewProvider.get());
        // searchCourses reads errorHandler when it subscribes, so this assignment must be done
        // before the presenter is handed out.
        SearchTrainingCoursePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SearchTrainingCoursePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        SearchTrainingCoursePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        SearchTrainingCoursePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
