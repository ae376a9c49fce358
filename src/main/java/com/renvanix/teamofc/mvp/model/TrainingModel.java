/*
 * Fetches training lists for TrainingListContract by getting TrainingService from the repository
 * manager per call and returning getTrainingList's Observable directly. The injected gson and
 * application fields are released in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TrainingModel extends BaseModel implements TrainingListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TrainingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * type, userId and classType keep their order on the way to getTrainingList; none of them is
     * checked for null or empty here.
     */
    @Override
    public Observable<BaseResponse<List<TrainingListBean>>> fetchTrainingList(String type, String userId, String classType) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TrainingService.class).getTrainingList(type, userId, classType);
    }

}
