package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's four unprefixed fields directly. Those fields must
 * stay visible to this package, and a null argument is stored as is.
 */
public final class QuestionnaireResultsPresenterMembersInjector implements dagger.MembersInjector<QuestionnaireResultsPresenter>
{

    public static void injectErrorHandler(QuestionnaireResultsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(QuestionnaireResultsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(QuestionnaireResultsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(QuestionnaireResultsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
