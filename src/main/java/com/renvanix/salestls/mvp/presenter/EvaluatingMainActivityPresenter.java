/*
 * Loads the newest evaluation report and an evaluation QR code through two separate model calls
 * and shows each one in the view. Each method builds its own ErrorHandleSubscriber on
 * errorHandler. On success the data goes to showEvaNewReport or showEvaQrcode; on any other
 * response the message goes to showMessage. The two requests share no state in this presenter, so
 * they can be made in either order.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.EvaNewReportBean;
import com.renvanix.salestls.mvp.bean.EvaQrcodeBean;
import com.renvanix.salestls.mvp.contract.EvaNewReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：评估报告展示列表
 *
 */

public class EvaluatingMainActivityPresenter extends BasePresenter<EvaNewReportContract.Model, EvaNewReportContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EvaluatingMainActivityPresenter(EvaNewReportContract.Model model, EvaNewReportContract.View view) {
        super(model, view);
    }

    /**
     * Uses applyLoadingDialog with the view and appManager, unlike loadQrcode below.
     */
    public void loadNewReport() {
        mModel.fetchEvaNewReport()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // The response data is treated as an EvaNewReportBean without a runtime type
                    // check.
                    public void handleResponse(BaseResponse<EvaNewReportBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showEvaNewReport(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Wraps the request with applyLoading on the view alone; appManager is not used here.
     */
    public void loadQrcode() {
        mModel.fetchEvaQrcode()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // The response data is treated as an EvaQrcodeBean without a runtime type
                    // check.
                    public void handleResponse(BaseResponse<EvaQrcodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showEvaQrcode(response.getData());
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
