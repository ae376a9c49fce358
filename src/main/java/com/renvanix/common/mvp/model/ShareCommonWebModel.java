/*
 * Model for the share web screen with no request methods: it keeps BaseModel's repository manager
 * plus gson and application, which ShareCommonWebModel_MembersInjector sets and onDestroy clears.
 */
package com.renvanix.common.mvp.model;

import android.app.Application;

import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ShareCommonWebModel extends BaseModel implements ShareCommonWebContract.ShareCommonWebContractModel {

    Gson gson;
    Application application;

    public ShareCommonWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }
}
