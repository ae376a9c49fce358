/*
 * Creates ReportDetatilsPresenter objects: the ReportReplyContract model and view providers feed
 * its constructor, then the error handler, application, image loader and app manager are written
 * in through ReportDetatilsPresenter_MembersInjector. Each get() or newReportDetatilsPresenter()
 * call builds a separate presenter and calls each provider's get() once.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ReportReplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDetatilsPresenterFactory implements Factory {
    /**
     * Model and view providers, passed to the constructor in this order.
     */
    private final Provider<ReportReplyContract.Model> reportDetatilsModelProvider;

    private final Provider<ReportReplyContract.View> reportDetatilsViewProvider;

    /**
     * The following four providers serve field injection only.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers as given; a null provider is not detected until a presenter is built.
     */
    public ReportDetatilsPresenterFactory(
        Provider<ReportReplyContract.Model> reportDetatilsModelProvider,
        Provider<ReportReplyContract.View> reportDetatilsViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.reportDetatilsModelProvider = reportDetatilsModelProvider;
        this.reportDetatilsViewProvider = reportDetatilsViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Declared as Object because Factory is raw; newReportDetatilsPresenter gives the typed
     * result.
     */
    @Override
    public Object get() {
        return newReportDetatilsPresenter();
    }

    /**
     * Static alternative to the constructor with identical arguments.
     */
    public static ReportDetatilsPresenterFactory create(
        Provider<ReportReplyContract.Model> reportDetatilsModelProvider,
        Provider<ReportReplyContract.View> reportDetatilsViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new ReportDetatilsPresenterFactory(
            reportDetatilsModelProvider,
            reportDetatilsViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    public ReportDetatilsPresenter newReportDetatilsPresenter() {
        // The model is obtained before the view because Java evaluates arguments left to right.
        ReportDetatilsPresenter instance =
            new ReportDetatilsPresenter(
                reportDetatilsModelProvider.get(), reportDetatilsViewProvider.get());
        // These run after the constructor, so that constructor cannot rely on the four values; a
        // provider that throws stops the build with no presenter returned.
        ReportDetatilsPresenter_MembersInjector.injectErrorHandler(
            instance, errorHandlerProvider.get());
        ReportDetatilsPresenter_MembersInjector.injectApplication(
            instance, applicationProvider.get());
        ReportDetatilsPresenter_MembersInjector.injectImageLoader(
            instance, imageLoaderProvider.get());
        ReportDetatilsPresenter_MembersInjector.injectAppManager(
            instance, appManagerProvider.get());
        return instance;
    }
}
