/*
 * Has no constructor or request methods of its own, so the base class's no-argument constructor
 * builds it, with AddUserHonorContract and a plain IView as type arguments. Its only work is in
 * onDestroy: the base teardown runs, then the four injected references are cleared.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AddUserHonorContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddUserHonorPresenter extends BasePresenter<AddUserHonorContract, com.jess.arms.mvp.IView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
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
