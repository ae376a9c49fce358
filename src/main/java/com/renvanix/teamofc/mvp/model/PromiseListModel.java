/*
 * Wraps the promise Retrofit service for PromiseListContract. It provides two list requests that
 * each return a list of PromiseBean, plus one action request with an untyped response. Each method
 * fetches the service when called and returns its Observable unchanged.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.PromiseService;
import com.renvanix.teamofc.mvp.bean.promise.PromiseBean;
import com.renvanix.teamofc.mvp.contract.PromiseListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class PromiseListModel extends BaseModel implements PromiseListContract.Model {
    Gson gson;
    Application application;

    public PromiseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The team ID and the int value go to getPromiseList in that order, and the result is a
     * BaseResponse wrapping a list of PromiseBean.
     */
    @Override
    public Observable<BaseResponse<List<PromiseBean>>> requestPromiseList(String teamID, int promiseID) {
        return mRepositoryManager.obtainRetrofitService(PromiseService.class).getPromiseList(teamID, promiseID);
    }

    /**
     * Paged variant: pageNum is handed to getMyCreateList along with the ID, so page numbering
     * follows whatever that endpoint uses.
     */
    @Override
    public Observable<BaseResponse<List<PromiseBean>>> requestPromiseListPage(String promiseID, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(PromiseService.class).getMyCreateList(promiseID, pageNum);
    }

    @Override
    public Observable<BaseResponse> requestPromiseAction(String taskId, String action) {
        return mRepositoryManager.obtainRetrofitService(PromiseService.class).deletePromise(taskId);
    }
}
