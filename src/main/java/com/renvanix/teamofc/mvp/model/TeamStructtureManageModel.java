/*
 * Loads the full team structure tree for TeamStructContract. The team code is reduced before the
 * TeamStructService call. gson and application are injected and cleared in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TeamStructtureManageModel extends BaseModel implements TeamStructContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TeamStructtureManageModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * replace is case-sensitive and removes every occurrence of "team": "team42" becomes "42",
     * "teamteam7" becomes "7", "Team42" is unchanged. A null teamCode throws NullPointerException
     * before any request is made.
     */
    @Override
    public Observable<BaseResponse<AllTeamStructBean>> requestTeamStruct(String teamCode) {
        String code = teamCode.replace("team", "");
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamStructService.class).getFullTreeV6(code);
    }
}
