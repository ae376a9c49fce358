/*
 * Loads a single evaluation report by id and type through the model's fetchEvaReport and shows it.
 * The request is wrapped with applyLoadingDialog using the view and appManager. It is subscribed
 * with an ErrorHandleSubscriber built on errorHandler. A successful response's EvaReportBean goes
 * to showEvaReport, and any other response's message goes to showMessage.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.EvaReportBean;
import com.renvanix.salestls.mvp.contract.EvaReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：生成评估报告
 *
 */

public class EvalustingPresentationPresenter extends BasePresenter<EvaReportContract.Model, EvaReportContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EvalustingPresentationPresenter(EvaReportContract.Model model, EvaReportContract.View view) {
        super(model, view);
    }

    /**
     * Both arguments are passed to the model unchanged and in this order; unlike
     * EvaluatingCustomPresenter, reportType is not passed back to the view.
     */
    public void loadEvaluationReport(String reportId, String reportType) {
        mModel.fetchEvaReport(reportId, reportType)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The raw response is treated as carrying an EvaReportBean, with no
                        // runtime check of the data type.
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<EvaReportBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showEvaReport(response.getData());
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
