/*
 * Searches trainings for TrainingListByTypeContract. It obtains TrainingService from the
 * repository manager on every call and returns the searchTraining Observable unchanged. gson and
 * application are injected fields cleared in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TrainingSearchModel extends BaseModel implements TrainingListByTypeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TrainingSearchModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * id and key go to searchTraining in that order and are not trimmed or checked, so an empty
     * key is sent as is.
     */
    @Override
    public Observable<BaseResponse<List<TrainingListBean>>> getTrainingListByType(String id, String key) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).searchTraining(id, key);
    }

}
