/*
 * Fetches the explanation entries for a position through the team-structure Retrofit service and
 * returns the Observable unchanged, leaving subscription, threading and error handling to the
 * presenter.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.CareerDetailsBean;
import com.renvanix.teamofc.mvp.contract.CareerDetailsContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CareerDetailsExplainModel extends BaseModel implements CareerDetailsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CareerDetailsExplainModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CareerDetailsBean>>> getCareerDetails(String position_id) {
        // position_id goes to the service as given; an empty or unknown id is not filtered here,
        // so the outcome comes back through the stream.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamStructService.class)
                .getExplanaList(position_id);
    }
}
