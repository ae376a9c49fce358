/*
 * Creates SearchCoursePresenter instances: CourseSearchContract model and view providers feed the
 * constructor, and the error handler, application, image loader and app manager are then assigned
 * through SearchCoursePresenter_MembersInjector. Each get() or newSearchCoursePresenter() call
 * returns a new presenter and queries every provider once.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCoursePresenterFactory implements Factory {
    /**
     * Model and view providers consumed by the constructor, model first.
     */
    private final Provider<CourseSearchContract.Model> searchCourseModelProvider;

    private final Provider<CourseSearchContract.View> searchCourseViewProvider;

    /**
     * This provider and the three after it serve post-construction injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers without null checks; a null one raises a NullPointerException only
     * during newSearchCoursePresenter.
     */
    public SearchCoursePresenterFactory(
        Provider<CourseSearchContract.Model> searchCourseModelProvider,
        Provider<CourseSearchContract.View> searchCourseViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.searchCourseModelProvider = searchCourseModelProvider;
        this.searchCourseViewProvider = searchCourseViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Object return type because Factory is implemented raw; call newSearchCoursePresenter to get
     * a SearchCoursePresenter without a cast.
     */
    @Override
    public Object get() {
        return newSearchCoursePresenter();
    }

    /**
     * Passes all six providers straight to the constructor.
     */
    public static SearchCoursePresenterFactory create(
        Provider<CourseSearchContract.Model> searchCourseModelProvider,
        Provider<CourseSearchContract.View> searchCourseViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new SearchCoursePresenterFactory(
            searchCourseModelProvider,
            searchCourseViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    public SearchCoursePresenter newSearchCoursePresenter() {
        // Nothing is cached; each call allocates a fresh presenter.
        SearchCoursePresenter instance =
            new SearchCoursePresenter(
                searchCourseModelProvider.get(), searchCourseViewProvider.get());
        // Runs once the constructor is done, so the constructor sees none of the four values; an
        // exception from any provider leaves the caller with no presenter.
        SearchCoursePresenter_MembersInjector.injectErrorHandler(
            instance, errorHandlerProvider.get());
        SearchCoursePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SearchCoursePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchCoursePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
