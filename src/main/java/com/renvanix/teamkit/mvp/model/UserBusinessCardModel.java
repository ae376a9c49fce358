/*
 * Fetches user card data through UserCardApi. Each request method obtains that Retrofit service
 * from the repository manager and returns its Observable as is, leaving subscription and threading
 * to the caller. gson and application are set from outside after construction and cleared again in
 * onDestroy.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.teamkit.mvp.api.UserCardApi;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;
import com.renvanix.teamkit.mvp.contract.UserCardContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class UserBusinessCardModel extends BaseModel implements UserCardContract.UserCardModel {
    /**
     * Written by UserBusinessCardModel_MembersInjector after the constructor runs, which is why
     * the field is package-private.
     */
    Gson gson;
    Application application;

    public UserBusinessCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Nulling the two fields afterwards means a destroyed model no
        // longer holds the Application or the Gson instance.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserBusinessCardBean>> getUserCard() {
        // The service is looked up on every call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(UserCardApi.class).getUserBusinessCard();
    }

    @Override
    public Observable<BaseResponse<ShareLinkBean>> getShareLink() {
        return mRepositoryManager.obtainRetrofitService(UserCardApi.class).makeShareLink();
    }

    @Override
    public Observable<BaseResponse> shareUserCard(String address) {
        // The address argument is passed unchanged to setUserDescribe.
        return mRepositoryManager.obtainRetrofitService(UserCardApi.class).setUserDescribe(address);
    }

}
