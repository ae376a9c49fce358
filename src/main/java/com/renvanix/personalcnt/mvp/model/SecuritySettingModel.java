/*
 * Holds the injected Gson and Application references and nothing else. No request methods are
 * defined here, and onDestroy drops both references after BaseModel's own cleanup has run.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SecuritySettingModel extends BaseModel implements SecuritySettingContract.Model {

    Gson gson;

    Application application;

    public SecuritySettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
