/*
 * Model for team seat purchases against VipApi: fetchExpandSeats requests the price for a given
 * seat count, and createVipOrder creates a team VIP order returning a CreateVipOrderBean. Both
 * hand back the Retrofit Observable unchanged.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.ExpandTeamSeatsBean;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 团队开通
 * @Note: mRepositoryManager是由父类提供
 */
public class ExpandTeamSeatsModel extends BaseModel implements ExpandTeamSeatsContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public ExpandTeamSeatsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * teamSeats is passed through as is; no range check is done here, so zero or negative counts
     * reach the request unchanged.
     */
    @Override
    public Observable<BaseResponse<ExpandTeamSeatsBean>> fetchExpandSeats(int teamSeats) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).getExpandTeamSeatsPrice(teamSeats);
    }

    /**
     * teamNums and type go to createTeamVipOrder in that order; unlike the price call this yields
     * an order bean rather than a seats bean.
     */
    @Override
    public Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int teamNums, int  type) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).createTeamVipOrder(teamNums, type);
    }


}
