/*
 * Model that loads one ExtractStatusBean from PersonalApi.getCommissionCashDetail for a given
 * start string and hands back the Observable unchanged.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.ExtractStatusBean;
import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 提取状态
 * @Note: mRepositoryManager是由父类提供
 */
public class ExtractStatusModel extends BaseModel implements ExtractStatusContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public ExtractStatusModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent teardown first, then drops the gson and application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * start is forwarded as given; null or empty values are not filtered here, and the call runs
     * only once subscribed.
     */
    @Override
    public Observable<BaseResponse<ExtractStatusBean>> fetchExtractStatus(String start) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getCommissionCashDetail(start);
    }
}
