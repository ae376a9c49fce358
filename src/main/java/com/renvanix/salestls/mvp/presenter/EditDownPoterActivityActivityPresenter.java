/*
 * Presenter with no requests of its own. It ties EmptyContract's model and view to BasePresenter,
 * and on destroy it runs the base teardown before dropping the four references it holds.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文件描述：编辑分享海报
 *
 */

public class EditDownPoterActivityActivityPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EditDownPoterActivityActivityPresenter(EmptyContract.Model model, EmptyContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are the fields cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
