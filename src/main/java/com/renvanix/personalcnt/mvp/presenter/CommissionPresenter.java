/*
 * Drives two separate requests on the extract contract, fetchApply and fetchSucc. Each result
 * reaches its own view callback only when the response reports success. The first request uses the
 * inline loading transformer and the second uses the dialog transformer tied to the app manager.
 * Both hide loading on normal completion. Their onError overrides only defer to the error-handler
 * subscriber, so the view gets no error callback from this class.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.ExtractApplyBean;
import com.renvanix.personalcnt.mvp.bean.ExtractSuccBean;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommissionPresenter extends BasePresenter<ExtractContract.Model, ExtractContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CommissionPresenter(ExtractContract.Model model, ExtractContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls fetchApply and passes the ExtractApplyBean to showApply. The loader here is
     * applyLoading on the view alone.
     */
    public void loadCommission() {
        mModel.fetchApply().compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse) o);
            }

            public void handleResponse(BaseResponse<ExtractApplyBean> response) {
                if (response.isSuccess()) {
                    mRootView.showApply(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only defers to the base subscriber, so a failed load leaves the view with no
                // data and no error callback.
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
     * Calls fetchSucc under the dialog loader and passes the ExtractSuccBean to showSucc when
     * isSuccess is true. A non-success response is dropped without a view callback.
     */
    public void loadExtractSuccess() {
        mModel.fetchSucc().compose(RxTransformers.applyLoadingDialog(mRootView, appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse) o);
            }

            public void handleResponse(BaseResponse<ExtractSuccBean> response) {
                if (response.isSuccess()) {
                    mRootView.showSucc(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                // Runs only on normal completion, since RxJava skips onComplete after onError.
                super.onComplete();
                mRootView.hideLoading();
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
