/*
 * Assigns the error handler, application, image loader and app manager into a RecruitPresenter's
 * fields, one static method per field; RecruitPresenterFactory calls all four right after
 * constructing the presenter.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecruitPresenter_MembersInjector implements MembersInjector<RecruitPresenter> {
    @Override
    public void injectMembers(RecruitPresenter instance) {
        // Members are set through the static inject methods below
    }

    /**
     * Plain assignment with no null check: a second call replaces the value and null clears it;
     * the target fields must be accessible from this package.
     */
    public static void injectErrorHandler(
            RecruitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RecruitPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecruitPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecruitPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
