/*
 * Loads a team's structure tree for AllTeamStructContract, choosing between two team-structure
 * endpoints by the current user's role from UserManager.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.teamofc.mvp.api.TeamApiService.TeamStructService;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NTeamStructtureModel extends BaseModel implements AllTeamStructContract.Model {
    Gson gson;
    Application application;

    public NTeamStructtureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * teamId must be non-null, and every occurrence of "team" is removed from it, so "team42"
     * becomes "42" while "42" passes unchanged. With role 3 the stripped ID goes to
     * getCurrentTree, and with any other role it goes to getFullTree.
     */
    @Override
    public Observable<BaseResponse<AllTeamStructBean>> fetchTeamStruct(String teamId) {
        String id = teamId.replace("team", "");
        // role 3 uses a different tree endpoint than the other roles
        if (Integer.valueOf(UserManager.getInstance().getRole()) == 3) {
            return mRepositoryManager.obtainRetrofitService(TeamStructService.class).getCurrentTree(id);
        } else {
            return mRepositoryManager.obtainRetrofitService(TeamStructService.class).getFullTree(id);
        }
    }
}
