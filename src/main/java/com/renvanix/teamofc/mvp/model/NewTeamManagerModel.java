/*
 * Fetches a UserBean for UserInfoContract by account ID through the convertDemoterUser call of the
 * team-structure Retrofit service.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.teamofc.mvp.api.TeamApiService.TeamStructService;
import com.renvanix.teamofc.mvp.contract.UserInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NewTeamManagerModel extends BaseModel implements UserInfoContract.Model {

    Gson gson;
    Application application;

    public NewTeamManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Has the same return shape as requestUser in the scan-screen model but goes through a
     * different service and endpoint, so the two are not interchangeable.
     */
    @Override
    public Observable<BaseResponse<UserBean>> requestUserInfo(String accountID) {
        return mRepositoryManager.obtainRetrofitService(TeamStructService.class).convertDemoterUser(accountID);
    }
}
