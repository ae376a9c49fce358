/*
 * Implements the team-info model contract by asking the repository manager for the TeamService
 * Retrofit interface on each call. getTeamInfo's Observable is returned unchanged. The gson and
 * application fields are filled in after construction and cleared in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TeamInfoModel extends BaseModel implements TeamInfoContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TeamInfoModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy runs first, then the references to Gson and Application are dropped; nothing
     * in this class reads them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TeamBean>> requestTeamInfo(int teamId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).getTeamInfo(teamId);
    }
}
