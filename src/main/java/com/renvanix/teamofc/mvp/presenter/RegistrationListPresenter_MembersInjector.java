/*
 * Gives a RegistrationListPresenter its error handler, application, image loader and app manager
 * by direct field assignment, one static method per dependency, which
 * RegistrationListPresenterFactory calls after the constructor.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistrationListPresenter_MembersInjector
        implements MembersInjector<RegistrationListPresenter> {
    @Override
    public void injectMembers(RegistrationListPresenter instance) {
        // Members are set through the static inject methods below
    }

    /**
     * No validation: the argument, null included, replaces the current value, and repeated calls
     * keep the last one; the presenter's fields cannot be private for this to compile.
     */
    public static void injectErrorHandler(
            RegistrationListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(
            RegistrationListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(
            RegistrationListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(
            RegistrationListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
