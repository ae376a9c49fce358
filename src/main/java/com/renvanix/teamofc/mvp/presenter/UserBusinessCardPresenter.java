/*
 * Presenter that binds ModelOnlyContract as its model type and the generic IView as its view but
 * issues no requests. It holds four collaborator fields and only clears them in onDestroy after
 * the base teardown.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ModelOnlyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人名片Presenter
 */
public class UserBusinessCardPresenter extends BasePresenter<ModelOnlyContract, com.jess.arms.mvp.IView> {

    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
