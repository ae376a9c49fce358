/*
 * Holds only injected collaborators and has no request methods. It uses NewTeamOfcContract itself
 * as the model type and the plain IView as the view type.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.NewTeamOfcContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewTeamOfcPresenter extends BasePresenter<NewTeamOfcContract, com.jess.arms.mvp.IView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * This no-argument constructor passes no model or view to the base class, while every other
     * presenter shown here passes both.
     */
    @Inject
    public NewTeamOfcPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
