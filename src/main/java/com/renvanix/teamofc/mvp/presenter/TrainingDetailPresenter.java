/*
 * Drives the training-detail screen: loading the detail, sending an image URL for it, fetching a
 * share link or applet QR code, sending a questionnaire and removing the training. Each public
 * method issues one model request and wraps it in a loading transformer: plain applyLoading, a
 * dialog, or a dialog with text from the Application. A successful BaseResponse then calls one
 * view method, and any other response shows its message. saveTrainingDetail can chain into
 * loadTrainingDetail to refresh. loadTrainingDetail closes the view on error when fromSrc is
 * "message".
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.bean.TrainingDetailBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingDetailPresenter extends BasePresenter<TrainingDetailContract.Model, TrainingDetailContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingDetailPresenter(TrainingDetailContract.Model model, TrainingDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * fromSrc is passed to the model and also kept by the subscriber, because the error path uses
     * it to decide whether to close the view.
     */
    public void loadTrainingDetail(String trainingId, String fromSrc) {
        mModel.getTrainingDetail(trainingId, fromSrc)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleDetailResponse((BaseResponse<TrainingDetailBean>) t);
                    }

                    public void handleDetailResponse(BaseResponse<TrainingDetailBean> rsp) {
                        if (rsp.isSuccess()) {
                            mRootView.showTrainingDetail(rsp.getData());
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The null check comes first so equals is never called on null. Only the
                        // source "message" closes the view on failure. Any other source leaves it
                        // open once the base handler has run.
                        if (fromSrc != null && fromSrc.equals("message")) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * application must still be set when this runs, because its getString supplies the dialog
     * text, and onDestroy sets it to null. trainingId and fromSrc are kept here only for the
     * optional reload.
     */
    public void saveTrainingDetail(String trainingId, String imgUrl, boolean isReload, String fromSrc) {
        mModel.requestTrainingAction(trainingId, imgUrl)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.put_club_regist_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleSaveResponse((BaseResponse) t);
                    }

                    public void handleSaveResponse(BaseResponse rsp) {
                        if (rsp.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.picture_upload_success);
                            // With isReload true the detail is fetched again with the same
                            // trainingId and fromSrc, so a failing reload from the "message"
                            // source still closes the view. With false only the toast appears.
                            if (isReload)
                                loadTrainingDetail(trainingId, fromSrc);
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * actionCode is not sent to the model. It is carried through and returned to the view
     * alongside the URL.
     */
    public void loadShareLink(String trainingId, int actionCode) {
        mModel.getShareLink(trainingId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleShareLinkResponse((BaseResponse<ShareLinkBean>) t);
                    }

                    public void handleShareLinkResponse(BaseResponse<ShareLinkBean> rsp) {
                        if (rsp.isSuccess()) {
                            // On success getData() must be non-null, as getUrl is called on it
                            // directly.
                            mRootView.showActionResult(rsp.getData().getUrl(), actionCode);
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the plain applyLoading transformer rather than a dialog. The QR image value from the
     * response is delivered through showShareLink.
     */
    public void loadAppletQrCode(String trainingId) {
        mModel.getAppletQRCode(trainingId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleQrCodeResponse((BaseResponse<AppletQRCodeBean>) t);
                    }

                    public void handleQrCodeResponse(BaseResponse<AppletQRCodeBean> rsp) {
                        if (rsp.isSuccess()) {
                            // As with the share link, getData() must be non-null whenever
                            // isSuccess is true.
                            mRootView.showShareLink(rsp.getData().getsAppletCodeImg());
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * The request sent is the model's deleteTraining for this id. On success the toast is shown
     * first, then the view's showLoadingState is called.
     */
    public void sendQuestionnaire(String trainingId) {
        mModel.deleteTraining(trainingId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleQuestionnaireResponse((BaseResponse) t);
                    }

                    public void handleQuestionnaireResponse(BaseResponse rsp) {
                        if (rsp.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.successful_sending_of_questionnaires);

                            mRootView.showLoadingState();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the model's cancelTraining for this id under a loading dialog. Success only calls
     * hideLoadingState, with no toast.
     */
    public void removeTraining(String trainingId) {
        mModel.cancelTraining(trainingId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleRemoveResponse((BaseResponse) t);
                    }

                    public void handleRemoveResponse(BaseResponse rsp) {
                        if (rsp.isSuccess()) {
                            mRootView.hideLoadingState();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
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
