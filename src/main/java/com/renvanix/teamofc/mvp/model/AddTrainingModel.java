/*
 * Creates team trainings and fetches training prepared attributes through the training service.
 * createTeamTraining serializes its parameter with Gson into an escaped UTF-8 JSON body for
 * createTrain; getTrainingPreparedAttributes takes no arguments and returns a list of
 * PreparedAttributesBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.CreateTeamTrainingParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddTrainingModel extends BaseModel implements CreateTrainingContract.Model {

    Gson gson;
    Application application;

    public AddTrainingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base teardown comes first, then the references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse> createTeamTraining(CreateTeamTrainingParam param) {
        // Builds the body inline; gson must be non-null, so this cannot run after onDestroy has
        // cleared it.
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FormatUtils.escapePercent(gson.toJson(param)));
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).createTrain(rb);
    }

    @Override
    public Observable<BaseResponse<List<PreparedAttributesBean>>> getTrainingPreparedAttributes() {
        // Same TrainingService interface as createTeamTraining, called with no parameters.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingPrepared();
    }


}
