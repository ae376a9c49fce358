/*
 * Backs the password-change contract with a single reset request to the account API, and drops its
 * injected Gson and Application references on destroy.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;
import com.renvanix.accountsys.mvp.data.api.AccountApi;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PasswordChangeModel extends BaseModel implements PasswordChangeContract.Model {
    Gson gson;
    Application application;

    public PasswordChangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Maps to AccountApi.resetPassword with phone and password in that order. The Observable sends
     * nothing until it is subscribed, and request failures arrive through its error path.
     */
    @Override
    public Observable<BaseResponse<UserBean>> changePassword(String phone, String password) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).resetPassword(phone,password);
    }
}
