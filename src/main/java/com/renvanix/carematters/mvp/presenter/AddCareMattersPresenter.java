/*
 * Presenter for adding a matter that keeps the model and view passed to its constructor plus four
 * injected helpers. It has no actions of its own; it only clears those helpers in onDestroy.
 */
package com.renvanix.carematters.mvp.presenter;

import android.app.Application;

import com.renvanix.carematters.mvp.contract.AddCareMattersContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 添加事情
 * ================================================
 */
public class AddCareMattersPresenter extends BasePresenter<AddCareMattersContract.AddCareMattersIModel, AddCareMattersContract.AddCareMattersIView> {

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AddCareMattersPresenter(AddCareMattersContract.AddCareMattersIModel model, AddCareMattersContract.AddCareMattersIView rootView) {
        super(model, rootView);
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
