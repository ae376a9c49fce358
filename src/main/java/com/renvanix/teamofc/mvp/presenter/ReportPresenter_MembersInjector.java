/*
 * Sets the error handler, application, image loader and app manager on a ReportPresenter via four
 * static one-line assignments, called by ReportPresenterFactory right after construction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
    @Override
    public void injectMembers(ReportPresenter instance) {
        // Members are set through the static inject methods below
    }

    /**
     * Each setter replaces the field unconditionally, null included; the fields must be
     * non-private for access from this package.
     */
    public static void injectErrorHandler(
            ReportPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ReportPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ReportPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The factory calls this one last.
     */
    public static void injectAppManager(ReportPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
