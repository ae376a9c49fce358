/*
 * Supplies the team recruit list for TeamRecruitContract. It fetches RecruitService from the
 * repository manager on each request and returns getRecruitList's Observable as is. gson and
 * application are injected fields that onDestroy releases.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TeamRecruitFragmentModel extends BaseModel implements TeamRecruitContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TeamRecruitFragmentModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * teamId, display and userId are passed in the same order and without checks, so null or empty
     * strings reach the service unchanged.
     */
    @Override
    public Observable<BaseResponse<List<TeamRecruitNewBean>>> requestTeamRecruits(String teamId, String display, String userId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.RecruitService.class).getRecruitList(teamId, display, userId);
    }

}
