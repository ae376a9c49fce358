/*
 * Presenter for the share web screen with no request methods: BasePresenter holds its model and
 * view, and four references are set by ShareCommonWebPresenter_MembersInjector and released in
 * onDestroy.
 */
package com.renvanix.common.mvp.presenter;

import android.app.Application;

import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShareCommonWebPresenter extends BasePresenter<ShareCommonWebContract.ShareCommonWebContractModel, ShareCommonWebContract.ShareCommonWebContractView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShareCommonWebPresenter(ShareCommonWebContract.ShareCommonWebContractModel model, ShareCommonWebContract.ShareCommonWebContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Follows the base cleanup; from here on all four references are null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
