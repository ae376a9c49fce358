/*
 * Model that fetches a list of MyCertListBean entries through PersonalApi.getMyCertList for the
 * MyCertListContract presenter, sending no arguments and returning the Observable untouched.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.MyCertListBean;
import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 我的认证
 * @Note: mRepositoryManager是由父类提供
 */
public class MIneAuthenticationModel extends BaseModel implements MyCertListContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MIneAuthenticationModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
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
     * The emitted response wraps a List; whether it is empty is for the subscriber to check.
     */
    @Override
    public Observable<BaseResponse<List<MyCertListBean>>> fetchCertList() {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getMyCertList();
    }
}
