/*
 * Loads the report list and deletes single reports for the ReportListContract view. Both methods
 * send a model call through an RxTransformers transformer and an ErrorHandleSubscriber built on
 * errorHandler. A response that reports failure goes to showMessage, and a successful one is also
 * logged as JSON before the view is updated.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.api.param.GetReportParam;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.contract.ReportListContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ReportPresenter extends BasePresenter<ReportListContract.Model, ReportListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ReportPresenter(ReportListContract.Model model, ReportListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The list from a successful response goes to showReportList as returned; before that, the
     * full response is serialized with a new Gson instance and passed to LogUtils.debugInfo.
     */
    public void loadReports(GetReportParam reportParam) {
        mModel.requestReportList(reportParam)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReportListV5Bean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ReportListV5Bean>> reports) {
                        handleReportList(reports);
                    }

                    public void handleReportList(BaseResponse<List<ReportListV5Bean>> netPage) {
                        if (netPage.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(netPage));
                            mRootView.showReportList(netPage.getData());
                        } else {
                            mRootView.showMessage(netPage.getMsg());
                        }
                    }

                    // super.onError runs first so errorHandler still receives the throwable, then
                    // the view gets the same throwable through showError; only this request adds
                    // that second step.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError(t);

                    }
                });
    }

    /**
     * Unlike loadReports this uses the dialog transformer with appManager; on success the caller's
     * position goes to showReportPage unchanged.
     */
    public void deleteReport(DelReportParam reportParam, int position) {
        mModel.deleteReport(reportParam)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleDelete(o);
                    }

                    public void handleDelete(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(baseResponse));
                            mRootView.showReportPage(position);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Drops the four references after the base cleanup; deleteReport reads appManager, so it
     * cannot be used after this.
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
