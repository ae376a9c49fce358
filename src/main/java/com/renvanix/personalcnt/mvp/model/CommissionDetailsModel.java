/*
 * Model with two list queries against PersonalApi, one for commission detail items and one for
 * extract detail items, both keyed by the same start string and int mold. Each method only obtains
 * the service and returns its Observable, so paging, threading and error handling stay with the
 * subscriber.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.CommissionDetailsItemBean;
import com.renvanix.personalcnt.mvp.bean.ExtractDetailsItemBean;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class CommissionDetailsModel extends BaseModel implements CommissionDetailsContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public CommissionDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent teardown before clearing the gson and application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes the same arguments as fetchExtractDetails, but the emitted list holds
     * CommissionDetailsItemBean entries.
     */
    @Override
    public Observable<BaseResponse<List<CommissionDetailsItemBean>>> fetchCommissionDetails(String start, int mold) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getCommissionList(start, mold);
    }

    /**
     * Emits ExtractDetailsItemBean entries instead; the request runs only once subscribed.
     */
    @Override
    public Observable<BaseResponse<List<ExtractDetailsItemBean>>> fetchExtractDetails(String start, int mold) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getExtractDetailsList(start, mold);
    }
}
