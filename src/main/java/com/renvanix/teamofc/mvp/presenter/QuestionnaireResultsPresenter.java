/*
 * Drives an email-settings screen through EmailSettingContract's model and view. Each public
 * method starts one model request and wraps it with RxTransformers.applyLoading, so the view's
 * loading state follows the request. It then subscribes with an ErrorHandleSubscriber built on the
 * errorHandler field. Each result arrives as a plain Object, is cast to the expected BaseResponse
 * shape, and reaches a view callback only when isSuccess is true; most methods show the server
 * message otherwise. onDestroy clears errorHandler, so a request started after it would build its
 * subscriber with a null handler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.mvp.bean.investgation.TrainingQuestionCountBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.EmailSettingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuestionnaireResultsPresenter extends BasePresenter<EmailSettingContract.Model, EmailSettingContract.View> {
    ImageLoader imageLoader;
    Application application;
    AppManager appManager;
    /**
     * errorHandler is handed to every subscriber in this class; the other three fields are never
     * read here and are only cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    public QuestionnaireResultsPresenter(EmailSettingContract.Model model, EmailSettingContract.View rootView) {
        super(model, rootView);
    }

    public void fetchSettingEmails() {

        mModel.requestEmailSettings()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast is unchecked: at runtime only the BaseResponse type is checked,
                        // so a list holding another element type fails later, when the items are
                        // read.
                        handleSettingEmails((BaseResponse<List<SettingEmailListBean>>) o);
                    }

                    public void handleSettingEmails(BaseResponse<List<SettingEmailListBean>> baseResponse) {
                        // The view receives the whole BaseResponse rather than its data, and a
                        // failed response is dropped without any message.
                        if (baseResponse.isSuccess()) {
                            mRootView.showEmailSettings(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler given to the
                        // constructor; onComplete, and so hideLoading, does not run on this path.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only when the stream finishes without error, after the base
                        // completion handling, and hides loading in addition to whatever
                        // applyLoading does.
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * The id goes to deleteEmailSetting; on success the view gets onEmailSettingsSaved, and on
     * failure it shows the server message.
     */
    public void deleteQuestionnaire(String id) {
        mModel.deleteEmailSetting(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteResult((BaseResponse) o);
                    }

                    public void handleDeleteResult(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onEmailSettingsSaved();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Logs the throwable's text at debug level after the default error
                        // handling has already run.
                        Log.d("8888", t.toString());
                    }
                });
    }

    /**
     * Only the unwrapped TrainingQuestionCountBean reaches showQuestionCount, not the response
     * around it.
     */
    public void fetchTrainingQuestionCount(String id) {
        mModel.requestQuestionCount(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleQuestionCount((BaseResponse<TrainingQuestionCountBean>) o);
                    }

                    public void handleQuestionCount(BaseResponse<TrainingQuestionCountBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showQuestionCount(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * id, questionId and emails are passed to submitEmailSetting unchanged and in that order.
     */
    public void sendQuestionnaire(String id, String questionId, String emails) {
        mModel.submitEmailSetting(id, questionId, emails)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSendResult((BaseResponse) o);
                    }

                    public void handleSendResult(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The success toast is shown before resetEmailSettings is called; a
                            // failed response skips both and shows the server message.
                            ToastHelper.showSuccessToast(com.renvanix.teamofc.R.string.send_successfully);
                            mRootView.resetEmailSettings();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four fields are released.
        super.onDestroy();
        this.imageLoader = null;
        this.appManager = null;
        this.errorHandler = null;
        this.application = null;
    }
}
