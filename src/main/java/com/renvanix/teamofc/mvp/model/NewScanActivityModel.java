/*
 * Resolves a user for UserProfileContract by sending an account ID to the convertUser call of the
 * demo-user Retrofit service. It returns a BaseResponse Observable of UserBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.teamofc.mvp.api.TeamApiService.DemoUserService;
import com.renvanix.teamofc.mvp.contract.UserProfileContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NewScanActivityModel extends BaseModel implements UserProfileContract.Model {
    Gson gson;
    Application application;

    public NewScanActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The account ID goes through unchanged, and the caller must subscribe to the returned
     * Observable to receive the user.
     */
    @Override
    public Observable<BaseResponse<UserBean>> requestUser(String accountID) {
        return mRepositoryManager.obtainRetrofitService(DemoUserService.class).convertUser(accountID);
    }
}
