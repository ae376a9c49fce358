/*
 * Creates, edits, answers and updates reports, then tells the rest of the app what changed. Each
 * request passes through applyLoadingDialogWithText with text from a string resource and
 * subscribes with ErrorHandleSubscriber. Stream errors go to rxErrorHandler, while unsuccessful
 * responses show the server message. addReport, addReportText and updateReport share one success
 * path: a success toast, a debug log of the response as JSON, a ReportEvent on the default
 * EventBus and closing the view. They differ only in the event code, which is 1, 2 or 3.
 * modifyReport instead closes ReportDetatilsActivity through appManager and calls
 * onReportSubmitted.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.param.AddReportParam;
import com.renvanix.teamofc.mvp.api.param.ModifyUserReportParam;
import com.renvanix.teamofc.mvp.contract.ReportContract;
import com.renvanix.teamofc.mvp.event.ReportEvent;
import com.renvanix.teamofc.mvp.ui.activity.report.ReportDetatilsActivity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 *  添加汇报情况
 */
public class AddReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
    /**
     * Every request method reads application and appManager, so both must be set before any call
     * and stay set until onDestroy.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddReportPresenter(ReportContract.Model model, ReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 新增汇报计划
     */
    public void addReport(AddReportParam param){
        // No fields of param are checked here before sending.
        mModel.addReport(param).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.submission_of_success);
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(data));
                            // addReport posts code 1, addReportText posts 2 and updateReport posts
                            // 3, so ReportEvent subscribers can tell the three actions apart.
                            EventBus.getDefault().post(new ReportEvent(1));

                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    /**
     * 发表汇报
     */
    public void addReportText(final String teamId, String sContent){
        mModel.submitReportFeedback(teamId, sContent).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.submission_of_success);
                            // Here the event is posted before the JSON debug log, while addReport
                            // logs first. Both steps still happen before the view closes.
                            EventBus.getDefault().post(new ReportEvent(2));
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(data));
                            mRootView.killMyself();

                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    public void updateReport(String reportId, String status){
        // reportId and status are passed to queryReportStatus as strings. Success posts
        // ReportEvent code 3 and closes the view.
        mModel.queryReportStatus(reportId, status).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.submission_of_success);
                            EventBus.getDefault().post(new ReportEvent(3));
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(data));
                            mRootView.killMyself();

                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    /**
     * 编辑汇报计划
     */
    public void modifyReport(ModifyUserReportParam param){
        mModel.modifyUserReport(param).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(data));
                            // The details activity is closed through appManager before the view is
                            // notified, so appManager must be non-null when this response arrives.
                            appManager.killActivity(ReportDetatilsActivity.class);
                            mRootView.onReportSubmitted();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // After this, every request method fails on the null application when it builds its dialog
        // text.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
