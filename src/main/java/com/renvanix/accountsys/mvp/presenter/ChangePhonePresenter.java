/*
 * Sends a phone number and password to the model's SMS-code request and shows a loading state on
 * the view while the call runs. On success it routes to the registration screen with type 2 and
 * the same password as extras. On failure it shows the server message in the view. Exceptions from
 * the request go to the injected RxErrorHandler through ErrorHandleSubscriber instead of onNext.
 */
package com.renvanix.accountsys.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.accountsys.mvp.contract.SmsCodeContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangePhonePresenter extends BasePresenter<SmsCodeContract.Model, SmsCodeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public ChangePhonePresenter(SmsCodeContract.Model m, SmsCodeContract.View view) {
        super(m, view);
    }

    /**
     * The password parameter is captured by the anonymous subscriber and reused in the navigation
     * extras, so whatever is passed here reaches the next screen unchanged.
     */
    public void changePhone(String phone,String password) {
        mModel.requestSmsCode(phone,password)
                .compose(RxTransformers.applyLoading(mRootView))
                   .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler){

                       @Override
                       public void onNext(BaseResponse res2) {
                           handleResponse(res2);
                       }


                       public void handleResponse(BaseResponse response) {
                           // Only a response whose isSuccess is true leads to navigation. Any
                           // other response stays on this screen and shows its message.
                           if (response.isSuccess()) {
                           ARouter.getInstance().build("/Register/regMpUser").withInt("type", 2).withString("password",password).navigation();
                } else {
                               mRootView.showMessage(response.getMsg());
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
