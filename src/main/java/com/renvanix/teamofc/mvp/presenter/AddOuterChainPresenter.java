/*
 * Asks the model whether a URL is valid and reports the answer to the view as a boolean.
 * addOuterChain runs checkUrlValidity through the default loading-dialog transformer and maps the
 * response's isSuccess flag to onUrlChecked. Stream errors go to rxErrorHandler instead, so in
 * that case the view gets no onUrlChecked call at all.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.UrlCheckContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddOuterChainPresenter extends BasePresenter<UrlCheckContract.Model, UrlCheckContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddOuterChainPresenter(UrlCheckContract.Model model, UrlCheckContract.View rootView) {
        super(model, rootView);
    }

    public void addOuterChain(String url){
        mModel.checkUrlValidity(url).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }

                    // The response body is ignored and only isSuccess decides the result, so any
                    // rejection from the server reads as an invalid URL.
                    public void handleResponse(BaseResponse<Object> data) {
                        if(data.isSuccess()) {
                            mRootView.onUrlChecked(true);
                        } else {
                            mRootView.onUrlChecked(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the collaborator references are dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
