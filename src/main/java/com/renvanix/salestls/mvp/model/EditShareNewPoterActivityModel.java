/*
 * Implements the user code contract with the same SalesCardApi.getPosterUserInfo call that serves
 * poster user codes, and exposes it as fetchUserCode. Only the two held references are kept, and
 * onDestroy clears them.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.contract.UserCodeContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class EditShareNewPoterActivityModel extends BaseModel implements UserCodeContract.Model {

    Gson gson;
    Application application;

    public EditShareNewPoterActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No arguments are sent, so the result depends only on what getPosterUserInfo returns.
     */
    @Override
    public Observable<BaseResponse<PoterUserCodeBean>> fetchUserCode() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getPosterUserInfo();
    }
}
