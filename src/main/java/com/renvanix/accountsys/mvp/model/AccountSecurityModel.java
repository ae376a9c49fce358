/*
 * A model with no request methods that holds an injected Gson and Application and clears both
 * after the base teardown.
 */
package com.renvanix.accountsys.mvp.model;

import android.app.Application;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AccountSecurityModel extends BaseModel implements AccountSecurityContract.Model {
    /**
     * Package-private so the members injector in this package can assign it.
     */
    Gson gson;
    Application application;

    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
