/*
 * Presenter that ties the archive model and view together through the base presenter, with four
 * injected collaborators it never uses here. Its only behaviour is onDestroy, which runs the base
 * teardown first and then nulls the error handler, app manager, image loader and application.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CmsPresenter extends BasePresenter<ArchiveContract.Model,ArchiveContract.View>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public CmsPresenter(ArchiveContract.Model model,ArchiveContract.View rootView){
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
