/*
 * Backs the announcement list screen with three Retrofit requests on the announce service: fetch
 * the list for a company, remove one announcement, and set its pin state. Each method gets the
 * service from the repository manager when called and returns the Observable unchanged, so nothing
 * is sent until subscription and failures surface as stream errors.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamV5AnnounceBean;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class AnnounceModel extends BaseModel implements TeamAnnounceListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AnnounceModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> deleteTeamAnnounce(String announceId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AnnounceService.class).removeAnnounce(announceId);
    }

    @Override
    public Observable<BaseResponse> updateTeamAnnounce(String announceId, String isTop) {
        // isTop is passed along as a string with no checking, so whatever the caller supplies is
        // exactly what the request carries.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AnnounceService.class).setAnnounceTopping(announceId, isTop);
    }

    @Override
    public Observable<BaseResponse<List<TeamV5AnnounceBean>>> getTeamAnnounceList(String companyId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AnnounceService.class).getV5AnnounceList(companyId);
    }
}
