/*
 * Loads one financial report by id through the model's fetchFinancialReport and shows it. The
 * request is wrapped with applyLoadingDialog using the view and appManager. It is subscribed with
 * an ErrorHandleSubscriber built on errorHandler. A successful response's FinancialReportBean goes
 * to showFinancialReport, and any other response's message goes to showMessage.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.FinancialReportBean;
import com.renvanix.salestls.mvp.contract.FinancialReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：生成评估报告
 *
 */

public class EvaluatingDetatilPresenter extends BasePresenter<FinancialReportContract.Model, FinancialReportContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EvaluatingDetatilPresenter(FinancialReportContract.Model model, FinancialReportContract.View view) {
        super(model, view);
    }

    /**
     * reportId is passed to the model unchanged; this presenter does not check it for null or
     * empty values.
     */
    public void loadFinancialReport(String reportId) {
        mModel.fetchFinancialReport(reportId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The raw response is treated as carrying a FinancialReportBean, with no
                        // runtime check of the data type.
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<FinancialReportBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showFinancialReport(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
