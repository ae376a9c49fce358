/*
 * Produces SchedulePresenter objects by handing the ScheduleContract model and view to its
 * constructor, then assigning the error handler, application, image loader and app manager through
 * SchedulePresenter_MembersInjector. Every get() or newSchedulePresenter() call constructs a new
 * presenter and reads each provider once.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchedulePresenterFactory implements Factory {
    /**
     * These two providers become the constructor's model and view arguments.
     */
    private final Provider<ScheduleContract.Model> scheduleModelProvider;

    private final Provider<ScheduleContract.View> scheduleViewProvider;

    /**
     * The next four providers are read only for field injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as passed; nulls are not rejected and would fail later inside
     * newSchedulePresenter.
     */
    public SchedulePresenterFactory(
        Provider<ScheduleContract.Model> scheduleModelProvider,
        Provider<ScheduleContract.View> scheduleViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.scheduleModelProvider = scheduleModelProvider;
        this.scheduleViewProvider = scheduleViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns Object since Factory is raw; newSchedulePresenter is the typed path.
     */
    @Override
    public Object get() {
        return newSchedulePresenter();
    }

    /**
     * Delegates directly to the constructor.
     */
    public static SchedulePresenterFactory create(
        Provider<ScheduleContract.Model> scheduleModelProvider,
        Provider<ScheduleContract.View> scheduleViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new SchedulePresenterFactory(
            scheduleModelProvider,
            scheduleViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    public SchedulePresenter newSchedulePresenter() {
        // The model is read before the view, following Java's left-to-right argument evaluation.
        SchedulePresenter instance =
            new SchedulePresenter(scheduleModelProvider.get(), scheduleViewProvider.get());
        // Runs after construction, so the SchedulePresenter constructor cannot see these values; a
        // throwing provider aborts the call with no presenter returned.
        SchedulePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SchedulePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SchedulePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SchedulePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
