/*
 * Model for VipPriceListContract: fetchVipPrices loads VipPriceListBean from getUserVipPrices, and
 * createVipOrder creates a user VIP order for a chosen vipType. MenberWelfareModel issues the same
 * two VipApi calls under different method names.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;
import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 会员权益
 * @Note: mRepositoryManager是由父类提供
 */
public class MemberBenefitsModel extends BaseModel implements VipPriceListContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MemberBenefitsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * No parameters; prices come back wrapped in one BaseResponse.
     */
    @Override
    public Observable<BaseResponse<VipPriceListBean>> fetchVipPrices() {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).getUserVipPrices();
    }

    /**
     * vipType is passed unchanged to createUserVipOrder, which PayNowModel also calls with its
     * memberNums value.
     */
    @Override
    public Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int vipType) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).createUserVipOrder(vipType);
    }
}
