/*
 * Looks up the status of one extract record by its string id and shows it on the view. The request
 * runs under the dialog loading transformer tied to the app manager. A successful response's
 * ExtractStatusBean goes to showExtractStatus, and normal completion hides loading.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.ExtractStatusBean;
import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExtractStatusPresenter extends BasePresenter<ExtractStatusContract.Model, ExtractStatusContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ExtractStatusPresenter(ExtractStatusContract.Model model, ExtractStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id passes through untouched, so a null or empty id is sent as it is and the server's
     * reply decides success.
     */
    public void loadExtractStatus(String id) {
        mModel.fetchExtractStatus(id).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<ExtractStatusBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showExtractStatus(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure produces no view callback; only the error-handler subscriber
                        // deals with it, and RxJava skips onComplete after an error.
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
     * Runs the base teardown first and then drops the four helper references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
