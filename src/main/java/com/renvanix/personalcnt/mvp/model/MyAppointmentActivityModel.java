/*
 * Model that serves CommissionMainContract by calling PersonalApi.getCommissionIndex with a start
 * string and a page number, returning the CommissionMainListBean response Observable unchanged.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.CommissionMainListBean;
import com.renvanix.personalcnt.mvp.contract.CommissionMainContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Note: mRepositoryManager是由父类提供
 */
public class MyAppointmentActivityModel extends BaseModel implements CommissionMainContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MyAppointmentActivityModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * page is passed through as given; this class keeps no page counter, so the presenter must
     * track and advance it between calls.
     */
    @Override
    public Observable<BaseResponse<CommissionMainListBean>> fetchCommissionMain(String start, int page) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getCommissionIndex(start, page);
    }

}
