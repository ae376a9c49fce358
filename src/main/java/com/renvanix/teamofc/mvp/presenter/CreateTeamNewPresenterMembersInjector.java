package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments into the presenter, so those fields must stay visible from this package.
 * Making one private breaks compilation here.
 */
public final class CreateTeamNewPresenterMembersInjector implements MembersInjector<CreateTeamNewPresenter> {

    public CreateTeamNewPresenterMembersInjector() {
    }

    /**
     * Stores the argument unchecked; null is kept and a later call overwrites it.
     */
    public static void injectErrorHandler(CreateTeamNewPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(CreateTeamNewPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CreateTeamNewPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CreateTeamNewPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
