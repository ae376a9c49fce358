/*
 * Presenter for the sign-up success screen that declares no requests of its own. It only receives
 * the model, view and shared collaborators by injection and releases those collaborators when
 * destroyed.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.SuccessfulRegistrationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SuccessfulRegistrationPresenter extends BasePresenter<SuccessfulRegistrationContract.Model, SuccessfulRegistrationContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SuccessfulRegistrationPresenter(SuccessfulRegistrationContract.Model model, SuccessfulRegistrationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so the base presenter cleans up before the injected fields
        // are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
