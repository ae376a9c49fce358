package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes a presenter field directly, so those fields must stay accessible from this
 * package. Making them private breaks these assignments.
 */
public final class FillInQuestionnairePresenterMembersInjector implements MembersInjector<FillInQuestionnairePresenter> {

    public FillInQuestionnairePresenterMembersInjector() {
    }

    /**
     * Stores the given handler unchecked; null is accepted and replaces any earlier value.
     */
    public static void injectErrorHandler(FillInQuestionnairePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(FillInQuestionnairePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FillInQuestionnairePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FillInQuestionnairePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
