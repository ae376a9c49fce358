/*
 * Forwards a team id and an int page index to TeamService.getTeamApplyList and returns its
 * Observable list of TeamApplyBean unchanged.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TeamApplyModel extends BaseModel implements TeamApplyContract.Model {
    Gson gson;
    Application application;

    public TeamApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * pageIndex is passed as given with no bounds check. Which number means the first page is
     * settled by the service, not here.
     */
    @Override
    public Observable<BaseResponse<List<TeamApplyBean>>> requestTeamApplies(String teamId,
    int pageIndex) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamService.class).getTeamApplyList(teamId, pageIndex);
    }
}
