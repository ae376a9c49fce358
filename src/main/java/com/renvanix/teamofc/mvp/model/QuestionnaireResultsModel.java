/*
 * Combines two Retrofit services for EmailSettingContract. The training-question service supplies
 * a questionnaire's feedback summary and sends a summary email, while the training-email service
 * lists email settings and takes one request by ID. Calls share no state beyond the repository
 * manager each method asks for its service. Every method returns the service's Observable without
 * transforming it.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.TrainingEmailService;
import com.renvanix.teamofc.mvp.api.TeamApiService.TrainingQuestionService;
import com.renvanix.teamofc.mvp.bean.investgation.TrainingQuestionCountBean;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.EmailSettingContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class QuestionnaireResultsModel extends BaseModel implements EmailSettingContract.Model {

    Gson gson;
    Application application;

    public QuestionnaireResultsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The summary for the given questionnaire ID arrives as a TrainingQuestionCountBean wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<TrainingQuestionCountBean>> requestQuestionCount(String questionId) {
        return mRepositoryManager.obtainRetrofitService(TrainingQuestionService.class).getFeedbackSummary(questionId);
    }

    /**
     * questionId, targetId and type are all strings forwarded to sendSummaryEmail in this order.
     * The compiler cannot catch a swap, so keep this order in step with the service.
     */
    @Override
    public Observable<BaseResponse> submitEmailSetting(String questionId, String targetId, String type) {
        return mRepositoryManager.obtainRetrofitService(TrainingQuestionService.class).sendSummaryEmail(questionId, targetId, type);
    }

    @Override
    public Observable<BaseResponse> deleteEmailSetting(String emailId) {
        return mRepositoryManager.obtainRetrofitService(TrainingEmailService.class).trainingCreatEmail(emailId);
    }

    /**
     * Takes no arguments and returns the settings as a list of SettingEmailListBean inside
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<SettingEmailListBean>>> requestEmailSettings() {
        return mRepositoryManager.obtainRetrofitService(TrainingEmailService.class).getEmailList();
    }
}
