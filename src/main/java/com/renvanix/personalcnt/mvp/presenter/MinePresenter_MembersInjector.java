/*
 * Static setters fill a MinePresenter's mErrorHandler, mApplication, mImageLoader and mAppManager;
 * MinePresenter_Factory calls them right after construction.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {

    /**
     * Empty, so a MinePresenter passed only through this method keeps its four fields as they
     * were.
     */
    @Override
    public void injectMembers(MinePresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Writes the argument directly with no null check; the field must stay non-private for this
     * package to compile.
     */
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MinePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
