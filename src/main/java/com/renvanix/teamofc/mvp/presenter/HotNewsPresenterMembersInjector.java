package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field writes into the presenter, so those fields must stay package-visible. Hiding one
 * breaks these setters.
 */
public final class HotNewsPresenterMembersInjector implements MembersInjector<HotNewsPresenter> {

    public HotNewsPresenterMembersInjector() {
    }

    /**
     * No null check; the value passed is stored and overwrites the last one.
     */
    public static void injectErrorHandler(HotNewsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HotNewsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HotNewsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HotNewsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
