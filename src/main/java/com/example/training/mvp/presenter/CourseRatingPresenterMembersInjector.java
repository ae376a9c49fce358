/*
 * Static setters that each write one dependency straight into a CourseRatingPresenter field. The
 * factory calls all four of them right after constructing the presenter.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseRatingPresenterMembersInjector {
    /**
     * Plain assignment: it overwrites any earlier value and performs no null check, so a null
     * argument leaves the field null.
     */
    public static void injectErrorHandler(CourseRatingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(CourseRatingPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(CourseRatingPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(CourseRatingPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
