/*
 * Holds a model, a view and four injected collaborators, but issues no requests. Its only
 * behaviour beyond construction is teardown.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.OperationHomeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OperationHomePresenter extends BasePresenter<OperationHomeContract.Model, OperationHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OperationHomePresenter(OperationHomeContract.Model model, OperationHomeContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
