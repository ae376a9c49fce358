/*
 * Handles two requests on the password-check contract: checking a password string and saving an
 * address. checkPassword passes the server's PasswordCheckBean to the view on success. saveAddress
 * serializes a SetAddressBean to JSON with Gson, sends it through the model's submitPassword, and
 * signals onRequestDone on success. Both requests show the loading dialog tied to the app manager
 * while they run.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.PasswordCheckBean;
import com.renvanix.personalcnt.mvp.bean.SetAddressBean;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeliveryAddressPresenter extends BasePresenter<PasswordCheckContract.Model,PasswordCheckContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public DeliveryAddressPresenter(PasswordCheckContract.Model model, PasswordCheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The password string goes to the model as given; nothing here trims it or checks it, so an
     * empty string is still sent.
     */
    public void checkPassword(String psw) {
        mModel.checkPassword(psw).compose(RxTransformers.applyLoadingDialog(mRootView, appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {

                handleResponse((BaseResponse) o);
            }

            public void handleResponse(BaseResponse<PasswordCheckBean> response) {
                if (response.isSuccess()) {
                    mRootView.showPasswordCheck(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.hideLoading();
            }
        });
    }

    /**
     * A fresh Gson serializes the whole bean, so the field names of SetAddressBean become the JSON
     * keys. Under Gson's default settings, null fields are left out of the output.
     */
    public void saveAddress(SetAddressBean bean){
        mModel.submitPassword(new Gson().toJson(bean)).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {

                handleResponse((BaseResponse) o);
            }

            // There is no onComplete override here, unlike checkPassword, so hideLoading is not
            // called from this subscriber. A non-success response produces no view callback.
            public void handleResponse(BaseResponse response) {

                if (response.isSuccess()) {
                    mRootView.onRequestDone();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
