/*
 * Loads a poster user code through the model's fetchPosterUserCode and hands it to the view. The
 * request is wrapped with applyLoadingDialog using the view and appManager. It is subscribed with
 * an ErrorHandleSubscriber built on errorHandler. A successful response's PoterUserCodeBean goes
 * to showPosterUserCode, and any other response's message goes to showMessage.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.contract.PosterUserCodeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：编辑分享海报
 *
 */

public class EditOldPoterActivityPresenter extends BasePresenter<PosterUserCodeContract.Model, PosterUserCodeContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EditOldPoterActivityPresenter(PosterUserCodeContract.Model model, PosterUserCodeContract.View view) {
        super(model, view);
    }

    public void loadUserPoterCode() {
        mModel.fetchPosterUserCode()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The raw response is treated as carrying a PoterUserCodeBean without any
                        // runtime check of the data type.
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<PoterUserCodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showPosterUserCode(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the held references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
