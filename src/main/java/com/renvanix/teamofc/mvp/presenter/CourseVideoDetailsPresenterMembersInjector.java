package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter is a plain field write, so the target fields must be visible within this package.
 * Tightening their access breaks this class.
 */
public final class CourseVideoDetailsPresenterMembersInjector implements MembersInjector<CourseVideoDetailsPresenter> {

    public CourseVideoDetailsPresenterMembersInjector() {
    }

    /**
     * The handler is stored as given, null included; calling again replaces it.
     */
    public static void injectErrorHandler(CourseVideoDetailsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(CourseVideoDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CourseVideoDetailsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CourseVideoDetailsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
