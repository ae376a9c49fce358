/*
 * Backs the training questionnaire list through the training-question Retrofit service. One call
 * loads entries as a list of InitTrainingQuestionnaireBean, and the other sends a request for a
 * single ID. Both obtain the service from the repository manager when called and return its
 * Observable as is.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.TrainingQuestionService;
import com.renvanix.teamofc.mvp.bean.investgation.InitTrainingQuestionnaireBean;
import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class InvestigationSettingListModel extends BaseModel implements InitTrainingQuestionnaireContract.Model {

    Gson gson;
    Application application;

    public InvestigationSettingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments and returns the list wrapped in BaseResponse exactly as the service
     * delivers it.
     */
    @Override
    public Observable<BaseResponse<List<InitTrainingQuestionnaireBean>>> fetchTrainingQuestionnaires() {
        return mRepositoryManager.obtainRetrofitService(TrainingQuestionService.class).userQuestionlist();
    }

    /**
     * The ID is handed to the service's settingQuestion call unchanged, and the response has no
     * typed body.
     */
    @Override
    public Observable<BaseResponse> deleteTrainingQuestionnaire(String id) {
        return mRepositoryManager.obtainRetrofitService(TrainingQuestionService.class).settingQuestion(id);
    }
}
