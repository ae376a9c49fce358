/*
 * Binds RecruitContract's model and view without starting any requests of its own. Its four fields
 * are only cleared in onDestroy, after the base class teardown.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RecruitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RecruitPresenter extends BasePresenter<RecruitContract.Model, RecruitContract.View> {
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;
    RxErrorHandler errorHandler;

    public RecruitPresenter(RecruitContract.Model model, RecruitContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.imageLoader = null;
        this.appManager = null;
        this.errorHandler = null;
        this.application = null;
    }
}
