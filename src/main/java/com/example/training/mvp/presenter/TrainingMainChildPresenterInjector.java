package com.example.training.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the four framework fields after construction. Each call overwrites
 * the field with whatever value is passed, including null.
 */
public final class TrainingMainChildPresenterInjector
    implements dagger.MembersInjector<TrainingMainChildPresenter> {

    public static void injectRxErrorHandler(TrainingMainChildPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TrainingMainChildPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TrainingMainChildPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TrainingMainChildPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
