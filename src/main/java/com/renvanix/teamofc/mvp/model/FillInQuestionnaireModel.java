/*
 * Network side of the questionnaire screen. fetchQuestionnaire loads one questionnaire by ID, and
 * submitQuestionnaire sends a result string for an ID, both through the training-question Retrofit
 * service. Each call returns the service's Observable unchanged, so threading and error handling
 * are left to the subscriber.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.TrainingQuestionService;
import com.renvanix.teamofc.mvp.bean.investgation.QuestionnaireBean;
import com.renvanix.teamofc.mvp.contract.QuestionnaireContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FillInQuestionnaireModel extends BaseModel implements QuestionnaireContract.Model {

    Gson gson;
    Application application;

    public FillInQuestionnaireModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<QuestionnaireBean>> fetchQuestionnaire(String questionId) {
        return mRepositoryManager.obtainRetrofitService(TrainingQuestionService.class).userSettingquestion(questionId);
    }

    /**
     * The result string goes out exactly as the caller built it, and the response carries no typed
     * body.
     */
    @Override
    public Observable<BaseResponse> submitQuestionnaire(String id, String result) {
        return mRepositoryManager.obtainRetrofitService(TrainingQuestionService.class).TrainingSubmitfeedback(id, result);
    }
}
