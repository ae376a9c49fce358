/*
 * Loads a user code through the model's fetchUserCode and hands it to the view. The request is
 * wrapped with applyLoadingDialog using the view and appManager. It is subscribed with an
 * ErrorHandleSubscriber built on errorHandler. A successful response's PoterUserCodeBean goes to
 * showUserCode, and any other response's message goes to showMessage.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.contract.UserCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：编辑分享海报
 *
 */

public class EditShareNewPoterActivityPresenter extends BasePresenter<UserCodeContract.Model, UserCodeContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EditShareNewPoterActivityPresenter(UserCodeContract.Model model, UserCodeContract.View view) {
        super(model, view);
    }

    /**
     * Shares its name with the method of EditOldPoterActivityPresenter, but this one calls
     * fetchUserCode and reports through showUserCode.
     */
    public void loadUserPoterCode() {
        mModel.fetchUserCode()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The raw response is passed on as if it held a PoterUserCodeBean; nothing
                        // checks the data type at runtime.
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<PoterUserCodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showUserCode(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
