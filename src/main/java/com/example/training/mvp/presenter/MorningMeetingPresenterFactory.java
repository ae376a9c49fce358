/*
 * Dagger factory for MorningMeetingPresenter. It stores six providers, and on each get() it
 * constructs a new presenter from the course list model and view providers. It then fills the four
 * remaining fields through MorningMeetingPresenterMembersInjector. No instance is kept, so
 * repeated get() calls produce separate presenters and query all six providers again.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.CourseListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描    述：用于创建{@link MorningMeetingPresenter}实例
 * ================================================
 */
public final class MorningMeetingPresenterFactory implements Factory<MorningMeetingPresenter> {
    /**
     * Providers rather than plain values, so each createPresenter call can obtain whatever
     * instance the provider yields at that moment.
     */
    private final Provider<CourseListContract.CourseListModel> modelProvider;
    private final Provider<CourseListContract.CourseListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MorningMeetingPresenterFactory(Provider<CourseListContract.CourseListModel> modelProvider, Provider<CourseListContract.CourseListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MorningMeetingPresenter get() {
        // Delegates without caching, so every call performs a complete construction and injection.
        return createPresenter();
    }

    public static MorningMeetingPresenterFactory create(Provider<CourseListContract.CourseListModel> modelProvider, Provider<CourseListContract.CourseListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Only forwards its arguments to the constructor in the same order; the model and view
        // providers come first.
        return new MorningMeetingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public MorningMeetingPresenter createPresenter() {
        // The constructor takes only the model and view. The other dependencies are set
        // afterwards, which means that during construction errorHandler, application, imageLoader
        // and appManager are still null.
        MorningMeetingPresenter presenter = new MorningMeetingPresenter(modelProvider.get(), viewProvider.get());
        // All four injections must finish before the presenter is returned, because loadCourses
        // reads errorHandler when it builds its subscriber.
        MorningMeetingPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MorningMeetingPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MorningMeetingPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MorningMeetingPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
