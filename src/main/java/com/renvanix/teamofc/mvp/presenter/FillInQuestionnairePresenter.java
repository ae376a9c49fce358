/*
 * Drives the questionnaire-filling screen: loadQuestionnaire asks the model for one questionnaire
 * and passes its data to the view, while submitQuestionnaire sends the answers string and, on
 * success, broadcasts events and closes the view. Both requests go through an RxTransformers
 * loading-dialog transformer and an ErrorHandleSubscriber built from errorHandler. Stream errors
 * go to that handler; a response whose isSuccess is false arrives in onNext and has its message
 * shown instead. The request methods read the four fields, and onDestroy clears them, so requests
 * only work between setup and destruction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireBean;
import com.renvanix.teamofc.mvp.contract.QuestionnaireContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.event.SignUpSuccessEvent;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @Description 填写调查问卷
 */
public class FillInQuestionnairePresenter extends BasePresenter<QuestionnaireContract.Model,
        QuestionnaireContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber here, so stream errors are routed to it rather than to
     * onNext.
     */
    RxErrorHandler errorHandler;
    /**
     * Used only to resolve the submission progress text in submitQuestionnaire.
     */
    Application application;
    ImageLoader imageLoader;
    /**
     * Handed to the loading-dialog transformers together with the view.
     */
    AppManager appManager;

    public FillInQuestionnairePresenter(QuestionnaireContract.Model model, QuestionnaireContract.View view) {
        super(model, view);
    }

    public void loadQuestionnaire(String questionnaireId) {
        mModel.fetchQuestionnaire(questionnaireId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionnaireBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionnaireBean> response) {
                        handleQuestionnaire(response);
                    }

                    // A false isSuccess is a server-side refusal that arrives as a normal value,
                    // not a stream error, so the server's message is shown to the user.
                    public void handleQuestionnaire(BaseResponse<QuestionnaireBean> response) {
                        if (response.isSuccess()) {
                            // The whole response is serialized with Gson only to write it to the
                            // debug log.
                            LogUtils.debugInfo(new Gson().toJson(response));

                            mRootView.showQuestionnaire(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void submitQuestionnaire(String id, String answers) {
        // Unlike loadQuestionnaire, the dialog shows a custom text read through application, so
        // application must still be set when this is called.
        mModel.submitQuestionnaire(id, answers)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleSubmitResult(response);
                    }

                    public void handleSubmitResult(BaseResponse response) {
                        if (response.isSuccess()) {
                            LogUtils.debugInfo(new Gson().toJson(response));

                            // Both events are posted before killMyself, so subscribers on the
                            // default EventBus hear about the submission before this view
                            // finishes.
                            EventBus.getDefault().post(new SignUpSuccessEvent());
                            EventBus.getDefault().post(new RefreshEvent());

                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup these references are dropped, and any later request call would
        // dereference null fields.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
