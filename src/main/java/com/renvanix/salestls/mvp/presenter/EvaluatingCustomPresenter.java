/*
 * Fetches the evaluation reports of one type and returns the list to the view together with that
 * type. loadEvaluationReports wraps fetchEvaReportList with applyLoading on the view and
 * subscribes with an ErrorHandleSubscriber built on errorHandler. A successful response's list
 * goes to showEvaReportList, and any other response's message goes to showMessage. Stream errors
 * are also forwarded to the view.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.EvaReportlistBean;
import com.renvanix.salestls.mvp.contract.EvaReportListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：生成评估报告
 *
 */

public class EvaluatingCustomPresenter extends BasePresenter<EvaReportListContract.Model, EvaReportListContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EvaluatingCustomPresenter(EvaReportListContract.Model model, EvaReportListContract.View view) {
        super(model, view);
    }

    public void loadEvaluationReports(String reportType) {
        mModel.fetchEvaReportList(reportType).compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                handleResponse(baseResponse);
            }

            public void handleResponse(BaseResponse<List<EvaReportlistBean>> response) {
                if (response.isSuccess()) {
                    // The reportType captured from the method argument is passed back with the
                    // list, which pairs each result with the type it was requested for.
                    mRootView.showEvaReportList(response.getData(), reportType);
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showError(t);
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
