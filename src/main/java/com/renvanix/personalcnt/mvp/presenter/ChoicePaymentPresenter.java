/*
 * Sends one payment request built from a user id, a property id and a goods id, and tells the view
 * only when the server reports success. The request runs under the loading-dialog transformer
 * built from the view and the app manager. Failures go only to the subscriber built on the error
 * handler field. onDestroy runs the base teardown first and then drops the four helper references.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.contract.GenericContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChoicePaymentPresenter extends BasePresenter<GenericContract.Model,
        GenericContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ChoicePaymentPresenter(GenericContract.Model model, GenericContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The three ids go to fetchPage unchanged and in the same order. A response whose isSuccess is
     * false ends with no view callback, and no hideLoading call is made here.
     */
    public void requestPayment(int uId, int propertyid, int goodsid) {
        mModel.fetchPage(uId, propertyid, goodsid)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse) o);
            }

            public void handleResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.onPaymentSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
