/*
 * Holds the injected framework objects for the product library screen and sends no requests of its
 * own; its model and view types come from StubContract.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.StubContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ProductLibraryPresenter extends BasePresenter<StubContract.Model, StubContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;//用于管理所有activity

    @Inject
    public ProductLibraryPresenter(StubContract.Model model, StubContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
