/*
 * Model for the team-contacts screen that only holds the injected Gson and Application references
 * and drops them in onDestroy.
 */
package com.netease.nim.demo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.netease.nim.demo.mvp.contract.TeamFriendContract;

/**
 * 团队类型联系人页面
 */

public class TeamFriendModel extends BaseModel implements TeamFriendContract.Model {

    Gson mGson;

    Application mApplication;

    public TeamFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so both references are released last.
        this.mGson = null;
        this.mApplication = null;
    }
}
