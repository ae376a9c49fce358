/*
 * Model that loads TeamVipInfoBean from VipApi.getTeamVipInfo for the TeamVipInfoContract
 * presenter, with no arguments and no transformation of the returned Observable.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.TeamVipInfoBean;
import com.renvanix.personalcnt.mvp.contract.TeamVipInfoContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 会员福利（团队版本）
 * @Note: mRepositoryManager是由父类提供
 */
public class MenberWelfareTeamModel extends BaseModel implements TeamVipInfoContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MenberWelfareTeamModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent teardown before clearing gson and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Each subscription to the returned Observable issues a new request, so a caller that
     * resubscribes fetches again.
     */
    @Override
    public Observable<BaseResponse<TeamVipInfoBean>> fetchTeamVipInfo() {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).getTeamVipInfo();
    }
}
