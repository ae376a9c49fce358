/*
 * Presenter that binds TrainMemberContract as its model type and the generic IView as its view but
 * issues no requests. It only holds four collaborator fields and clears them in onDestroy.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TrainMemberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TrainMemberPresenter extends BasePresenter<TrainMemberContract, com.jess.arms.mvp.IView> {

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
