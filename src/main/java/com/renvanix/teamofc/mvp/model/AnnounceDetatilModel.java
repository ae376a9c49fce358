/*
 * Supplies announcement-detail data to its contract's presenter by turning two calls into Retrofit
 * requests on the announce service obtained from the repository manager. Neither method keeps
 * state, and both return the service Observable directly, so no request runs until a caller
 * subscribes, and network or parsing errors arrive through that stream.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamAnnounceV5Bean;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceDetailContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AnnounceDetatilModel extends BaseModel implements TeamAnnounceDetailContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AnnounceDetatilModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after the base teardown has run, so a destroyed model holds
        // neither of them.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TeamAnnounceV5Bean>> getTeamAnnounceDetail(String announceId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AnnounceService.class)
                .getV5AnnounceDetail(announceId);
    }

    @Override
    public Observable<BaseResponse> deleteTeamAnnounceDetail(String announceId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AnnounceService.class)
                .readAnnounce(announceId);
    }
}
