/*
 * Creates CourseVideoDetailsPresenter instances. Each of get and createPresenter asks the model
 * and view providers for the constructor arguments. It then sets the error handler, application,
 * image loader and app manager on the new object through
 * CourseVideoDetailsPresenterMembersInjector's static setters. The six providers are fixed when
 * the factory is built through create or the constructor, and nothing is cached, so each call
 * yields a separate presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseVideoDetailsPresenterFactory implements Factory {
    /**
     * Final fields: the providers chosen at construction serve every presenter made by this
     * factory.
     */
    private final Provider<CourseVideoDetailsContract.Model> modelProvider;
    private final Provider<CourseVideoDetailsContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CourseVideoDetailsPresenterFactory(Provider<CourseVideoDetailsContract.Model> modelProvider, Provider<CourseVideoDetailsContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Typed to return Object; createPresenter gives the same result with the concrete presenter
     * type.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CourseVideoDetailsPresenter createPresenter() {
        // The constructor receives only the model and view; the other four dependencies are
        // assigned afterwards, so they are not yet set by this factory during construction.
        CourseVideoDetailsPresenter instance = new CourseVideoDetailsPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is queried exactly once per presenter, and the four assignments happen in
        // a fixed order after the object exists.
        CourseVideoDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        CourseVideoDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CourseVideoDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CourseVideoDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor; a null provider is accepted here and only fails
     * later, when get is called on it.
     */
    public static CourseVideoDetailsPresenterFactory create(Provider<CourseVideoDetailsContract.Model> modelProvider, Provider<CourseVideoDetailsContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CourseVideoDetailsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
