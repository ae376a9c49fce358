/*
 * Loads a single promise's details for PromiseDetailContract from the promise Retrofit service. It
 * returns a BaseResponse Observable wrapping a PromiseDetailBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.PromiseService;
import com.renvanix.teamofc.mvp.bean.promise.PromiseDetailBean;
import com.renvanix.teamofc.mvp.contract.PromiseDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PromiseDetailModel extends BaseModel implements PromiseDetailContract.Model {

    Gson gson;
    Application application;

    public PromiseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Needs both the team ID and the promise ID, passed to getPromiseDetail in that order; since
     * both are strings, swapping them would still compile.
     */
    @Override
    public Observable<BaseResponse<PromiseDetailBean>> requestPromiseDetail(String teamID, String promiseID) {
        return mRepositoryManager.obtainRetrofitService(PromiseService.class).getPromiseDetail(teamID, promiseID);
    }
}
