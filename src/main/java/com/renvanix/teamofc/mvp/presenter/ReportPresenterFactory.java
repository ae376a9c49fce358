/*
 * Builds ReportPresenter instances, passing ReportListContract model and view values to the
 * constructor and then setting the error handler, application, image loader and app manager
 * through ReportPresenter_MembersInjector. The six providers are fixed at construction and each
 * build pulls one value from each.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ReportListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements Factory {
    /**
     * Model and view providers for the constructor's two arguments.
     */
    private final Provider<ReportListContract.Model> reportModelProvider;

    private final Provider<ReportListContract.View> reportViewProvider;

    /**
     * Providers for the four fields injected after construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks; a missing provider fails only when newReportPresenter runs.
     */
    public ReportPresenterFactory(
        Provider<ReportListContract.Model> reportModelProvider,
        Provider<ReportListContract.View> reportViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.reportModelProvider = reportModelProvider;
        this.reportViewProvider = reportViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Object is the return type because Factory is used raw; newReportPresenter returns
     * ReportPresenter.
     */
    @Override
    public Object get() {
        return newReportPresenter();
    }

    /**
     * Equivalent to invoking the constructor directly.
     */
    public static ReportPresenterFactory create(
        Provider<ReportListContract.Model> reportModelProvider,
        Provider<ReportListContract.View> reportViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new ReportPresenterFactory(
            reportModelProvider,
            reportViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    public ReportPresenter newReportPresenter() {
        // A new presenter on each call; nothing is cached.
        ReportPresenter instance =
            new ReportPresenter(reportModelProvider.get(), reportViewProvider.get());
        // The constructor has already returned, so it could not use these values; an exception
        // from a provider propagates and no presenter is returned.
        ReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
