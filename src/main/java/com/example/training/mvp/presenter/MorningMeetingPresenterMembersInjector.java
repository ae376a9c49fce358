/*
 * Static setters that each assign one dependency into a MorningMeetingPresenter field. The field
 * access works because the injector and the presenter share a package.
 */
package com.example.training.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MorningMeetingPresenterMembersInjector {
    /**
     * Overwrites the field unconditionally, with no null check, so passing null simply clears it.
     */
    public static void injectErrorHandler(MorningMeetingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void injectApplication(MorningMeetingPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(MorningMeetingPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(MorningMeetingPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
