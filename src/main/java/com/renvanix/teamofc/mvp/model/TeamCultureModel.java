/*
 * Team culture requests through CultureService: a list read and a call to getCultureStatistic,
 * each returning the service Observable unchanged.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamCultureBean;
import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TeamCultureModel extends BaseModel implements TeamCultureContract.Model {
    Gson gson;
    Application application;

    public TeamCultureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * id and UID are forwarded to cultureList in this order, and neither value is checked here.
     */
    @Override
    public Observable<BaseResponse<List<TeamCultureBean>>> requestTeamCultures(String id,
    String UID) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).cultureList(id, UID);
    }

    /**
     * Sends comId, individual and teamId, in this order, to getCultureStatistic and returns a
     * plain BaseResponse with no typed data.
     */
    @Override
    public Observable<BaseResponse> submitTeamCulture(String comId, String individual,
    String teamId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).getCultureStatistic(comId, individual, teamId);
    }
}
