/*
 * Model that loads one OrderDetailBean from VipApi.getVipOrderDetail for the OrderDetailContract
 * presenter, returning the Observable without subscribing.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.OrderDetailBean;
import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 购买成功
 * @Note: mRepositoryManager是由父类提供
 */
public class PaySuccessModel extends BaseModel implements OrderDetailContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public PaySuccessModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * payMoment and member are forwarded in that order; no retry or polling happens here, so a
     * caller wanting an updated order must call again.
     */
    @Override
    public Observable<BaseResponse<OrderDetailBean>> fetchOrderDetail(int payMoment, String member) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).getVipOrderDetail(payMoment, member);
    }
}
