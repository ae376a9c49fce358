/*
 * Serves the friend-detail screen by fetching customer details for a phone number through a
 * Retrofit service taken from the repository manager. The Gson and Application fields are filled
 * by the matching injector and cleared in onDestroy.
 */
package com.netease.nim.demo.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CustomerDetailsBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.netease.nim.demo.mvp.contract.FriendDetailContract;

import io.reactivex.Observable;

import main.java.com.netease.nim.demo.mvp.api.ApiService;

/**
 * 好友详情页面
 */

public class FriendDetailModel extends BaseModel implements FriendDetailContract.Model {

    Gson mGson;

    Application mApplication;

    public FriendDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CustomerDetailsBean>> getCustomerDetails(String relatedPhoneNumber) {
        // The service Observable is returned as is, with no mapping or error handling added here,
        // so the BaseResponse wrapper reaches the caller as received.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCustomerDetails(relatedPhoneNumber);
    }
}
