/*
 * Checks a team code and joins a team, using two different Retrofit services: checkTeamCode goes
 * through BannerService and returns a CheckTeamCodeBean, while joinTeam goes through TeamService.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.CheckTeamCodeBean;
import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddTeamLongTipsModel extends BaseModel implements TeamCodeCheckContract.Model {
    Gson gson;
    Application application;

    public AddTeamLongTipsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CheckTeamCodeBean>> checkTeamCode(String teamCode) {
        // The code is passed unchanged; the response body type is CheckTeamCodeBean inside
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.BannerService.class).checkTeamCode(teamCode);
    }

    @Override
    public Observable<BaseResponse> joinTeam(String teamId, String teamCode, String inviterId) {
        // Arguments go to joinTeam in the same order, teamId, teamCode, inviterId, with no checks
        // or serialization here.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).joinTeam(teamId, teamCode, inviterId);
    }
}
