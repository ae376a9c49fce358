/*
 * Handles one meeting-room application. It can load the application's details, submit a decision
 * with a status and a reject reason, or cancel it. Each call goes to
 * ApplyListDetailsContract.Model and runs through a loading transformer and an
 * ErrorHandleSubscriber on errorHandler. A response whose isSuccess is false shows its message,
 * while a success calls a result method on the view. The details load uses the plain applyLoading
 * and hides the loading itself on completion; the other two calls use the loading dialog.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ApplyListDetailsBean;
import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MeetingApplicationDetailsPresenter extends BasePresenter<ApplyListDetailsContract.Model, ApplyListDetailsContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MeetingApplicationDetailsPresenter(ApplyListDetailsContract.Model model, ApplyListDetailsContract.View view) {
        super(model, view);
    }


    /**
     * 申请详情
     *
     * @param applyId
     */
    public void loadApplicationDetails(String applyId) {
        // Only this request hides loading explicitly in onComplete, matching its use of
        // applyLoading rather than the dialog.
        mModel.fetchApplyDetails(applyId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApplyListDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApplyListDetailsBean> response) {
                        handleApplicationDetails(response);
                    }

                    public void handleApplicationDetails(BaseResponse<ApplyListDetailsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showApplyDetails(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 申请
     *
     * @param applyId
     * @param status
     * @param rejectReason
     */
    public void submitApplication(String applyId, int status, String rejectReason) {
        // status and rejectReason are forwarded unchanged; nothing here checks that a reason goes
        // with a particular status.
        mModel.submitApplyDecision(applyId, status, rejectReason)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleSubmitResult(response);
                    }

                    public void handleSubmitResult(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The id arrives as a decimal number; keep only the integer part
                            String bookId = String.valueOf(response.getData());
                            int j = bookId.indexOf(".");
                            String id = j >= 0 ? bookId.substring(0, j) : bookId;
                            mRootView.showTip(id);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // These overrides only call the base, so completion and errors behave as in
                    // ErrorHandleSubscriber.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 取消申请
     *
     * @param applyId
     */
    public void cancelApplication(String applyId) {
        // Same dialog and error path as submitApplication; only the model call and the success
        // callback differ.
        mModel.cancelApply(applyId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleCancelResult(response);
                    }

                    public void handleCancelResult(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view is told through onCancelled; nothing is posted
                            // to EventBus.
                            mRootView.onCancelled();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After this, all three request methods would build subscribers with a null errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
