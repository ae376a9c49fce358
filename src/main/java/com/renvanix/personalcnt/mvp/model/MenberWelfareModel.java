/*
 * Model for VipPricingContract that calls the same two VipApi endpoints as MemberBenefitsModel:
 * getUserVipPrices for the price list and createUserVipOrder for a new order.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;
import com.renvanix.personalcnt.mvp.contract.VipPricingContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 会员福利
 * @Note: mRepositoryManager是由父类提供
 */
public class MenberWelfareModel extends BaseModel implements VipPricingContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MenberWelfareModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * Emits one BaseResponse holding VipPriceListBean once subscribed.
     */
    @Override
    public Observable<BaseResponse<VipPriceListBean>> fetchVipPricing() {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).getUserVipPrices();
    }

    /**
     * vipType goes straight to createUserVipOrder; the CreateVipOrderBean result is the same type
     * the team and PayNow orders produce.
     */
    @Override
    public Observable<BaseResponse<CreateVipOrderBean>> createPricingOrder(int vipType) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).createUserVipOrder(vipType);
    }
}
