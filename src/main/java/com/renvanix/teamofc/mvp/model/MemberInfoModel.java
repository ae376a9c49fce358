/*
 * Talks to the team-structure Retrofit service about a member's card. fetchBusinessCard looks up a
 * member by email and returns a UserBusinessCardBean, while the other two calls return untyped
 * BaseResponse Observables. All three fetch the service from the repository manager at call time
 * and return its Observable as is.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.TeamStructService;
import com.renvanix.teamofc.mvp.bean.user.UserBusinessCardBean;
import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MemberInfoModel extends BaseModel implements UserBusinessCardContract.Model {

    Gson gson;
    Application application;

    public MemberInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The email is the lookup key for getMemberInfo and is neither normalised nor checked here.
     */
    @Override
    public Observable<BaseResponse<UserBusinessCardBean>> fetchBusinessCard(String email) {
        return mRepositoryManager.obtainRetrofitService(TeamStructService.class).getMemberInfo(email);
    }

    @Override
    public Observable<BaseResponse> updateBusinessCard(String name, String leaderId) {
        return mRepositoryManager.obtainRetrofitService(TeamStructService.class).removeMember(name, leaderId);
    }

    @Override
    public Observable<BaseResponse> fetchSelfCard() {
        return mRepositoryManager.obtainRetrofitService(TeamStructService.class).removeMemberCode();
    }
}
