/*
 * Builds CourseRatingPresenter instances for Dagger. The six providers are stored once, and each
 * get() builds a new presenter: it pulls the model and view for the constructor, then pulls the
 * other four values and hands each one to the members injector. Nothing is cached here, so two
 * get() calls give two separate presenters and ask every provider again. Scoping, if any, comes
 * from whoever holds or wraps this factory.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.example.training.mvp.contract.CommonContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描    述：用于创建{@link CourseRatingPresenter}实例
 * ================================================
 */
public final class CourseRatingPresenterFactory implements Factory<CourseRatingPresenter> {
    /**
     * Each provider is queried once per createPresenter call; whether it hands back a shared or a
     * new instance is decided by the provider, not by this factory.
     */
    private final Provider<CommonContract.CommonModel> modelProvider;
    private final Provider<CommonContract.CommonView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CourseRatingPresenterFactory(Provider<CommonContract.CommonModel> modelProvider, Provider<CommonContract.CommonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CourseRatingPresenter get() {
        // Delegates straight to createPresenter, so every call returns a fresh, fully injected
        // presenter.
        return createPresenter();
    }

    public static CourseRatingPresenterFactory create(Provider<CommonContract.CommonModel> modelProvider, Provider<CommonContract.CommonView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor; it only forwards the six providers in the same
        // order.
        return new CourseRatingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public CourseRatingPresenter createPresenter() {
        // The presenter has to exist before anything can be injected, because the injector writes
        // fields on an existing object; until the four calls below run, those fields are null.
        CourseRatingPresenter presenter = new CourseRatingPresenter(modelProvider.get(), viewProvider.get());
        // Each injector call sets one independent field, so their relative order does not matter.
        // All four must run before the presenter is returned, so callers never receive a
        // half-filled instance.
        CourseRatingPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        CourseRatingPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        CourseRatingPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        CourseRatingPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
