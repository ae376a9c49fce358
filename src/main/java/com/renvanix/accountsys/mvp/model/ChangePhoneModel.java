/*
 * Provides the SMS-code contract's one request by forwarding it to the account API, and clears its
 * injected Gson and Application on destroy.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.SmsCodeContract;
import com.renvanix.accountsys.mvp.data.api.AccountApi;
import com.renvanix.common.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ChangePhoneModel extends BaseModel implements SmsCodeContract.Model {
    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes phone and id straight to AccountApi.checkUserPassword and returns its Observable, so
     * the request runs only when the caller subscribes.
     */
    @Override
    public Observable<BaseResponse> requestSmsCode(String phone, String id) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class)
                .checkUserPassword(phone,id);
    }
}
