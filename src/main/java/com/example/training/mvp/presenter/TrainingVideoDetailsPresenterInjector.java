package com.example.training.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the four framework fields, applied after construction. Each call overwrites
 * the field with the passed value, null included.
 */
public final class TrainingVideoDetailsPresenterInjector
    implements dagger.MembersInjector<TrainingVideoDetailsPresenter> {

    public static void injectRxErrorHandler(TrainingVideoDetailsPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TrainingVideoDetailsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TrainingVideoDetailsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TrainingVideoDetailsPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
