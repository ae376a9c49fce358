/*
 * Presenter for a reading screen that only wires the reading model and view into the base
 * presenter and holds an injected error handler, image loader, app manager and application. It
 * issues no requests of its own, and onDestroy drops those four references after the base
 * teardown.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ArticleDetailPresenter extends BasePresenter<ReadingContract.Model,ReadingContract.View>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ArticleDetailPresenter(ReadingContract.Model model,ReadingContract.View rootView){
        super(model, rootView);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
