/*
 * Model that creates a user VIP order through VipApi.createUserVipOrder and returns the
 * CreateVipOrderBean response Observable unchanged.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class PayNowModel extends BaseModel implements CreateVipOrderContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public PayNowModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * memberNums is passed as the single int argument of createUserVipOrder, the same endpoint
     * MemberBenefitsModel and MenberWelfareModel call with a vipType.
     */
    @Override
    public Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int memberNums) {
        return mRepositoryManager.obtainRetrofitService(VipApi.class).createUserVipOrder(memberNums);
    }
}
