/*
 * Model for the contact-details data screen that only holds the injected Gson and Application
 * references and releases them in onDestroy; it declares no data methods of its own.
 */
package com.netease.nim.demo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.netease.nim.demo.mvp.contract.MailListDetailsDataContract;

/**
 * 通讯录详情数据页面
 */

public class MailListDetailsDataModel extends BaseModel implements MailListDetailsDataContract.Model {

    Gson mGson;

    Application mApplication;

    public MailListDetailsDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both references after the base cleanup so the model no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }
}
