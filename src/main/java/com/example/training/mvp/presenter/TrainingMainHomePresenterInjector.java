package com.example.training.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the four framework fields on an already constructed presenter. The
 * last call for a field wins, even with null.
 */
public final class TrainingMainHomePresenterInjector
    implements dagger.MembersInjector<TrainingMainHomePresenter> {

    public static void injectRxErrorHandler(TrainingMainHomePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TrainingMainHomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TrainingMainHomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TrainingMainHomePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
