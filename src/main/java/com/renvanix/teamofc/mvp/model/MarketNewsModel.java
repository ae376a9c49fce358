/*
 * Loads a team's announcement list for TeamNewAnnounceContract from the team Retrofit service. It
 * returns a BaseResponse Observable wrapping a list of TeamNewAnnounceBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.TeamService;
import com.renvanix.teamofc.mvp.bean.TeamNewAnnounceBean;
import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MarketNewsModel extends BaseModel implements TeamNewAnnounceContract.Model {

    Gson gson;
    Application application;

    public MarketNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The team ID is forwarded unchanged. Unlike the team-structure model, no "team" prefix is
     * stripped, so pass the ID in the form the announcement endpoint takes.
     */
    @Override
    public Observable<BaseResponse<List<TeamNewAnnounceBean>>> fetchAnnouncements(String teamId) {
        return mRepositoryManager.obtainRetrofitService(TeamService.class).getTeamAnnounceList(teamId);
    }
}
