package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.SearchMemberInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Adds no requests to SearchMemberInfoContract.Model. It only holds the shared Gson and Application fields
 * and clears them on destroy.
 */
public class SearchMemberInfoModel extends BaseModel implements SearchMemberInfoContract.Model {
    Gson gson;
    Application application;

    public SearchMemberInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
