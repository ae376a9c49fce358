/*
 * Handles team VIP renewal through VipApi. One call fetches the renewal price for an id, and the
 * other creates an order for a team with a chosen pay type. Both return the Retrofit Observable
 * directly, and the Gson and Application fields are cleared in onDestroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.TeamRenewalPriceBean;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TeamRenewalActivityModel extends BaseModel implements TeamRenewalPriceContract.Model {

    Gson gson;

    Application application;

    public TeamRenewalActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TeamRenewalPriceBean>> fetchRenewalPrice(int id) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class)
                .getTeamRenewalPrice(id);
    }

    @Override
    public Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int teamid, int paytype) {
        // teamid and paytype are forwarded unchanged to createTeamVipOrder, and neither value is
        // checked here.
        return mRepositoryManager.obtainRetrofitService(VipApi.class)
                .createTeamVipOrder(teamid, paytype);
    }
}
