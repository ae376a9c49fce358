package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.StubContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Adds no requests to StubContract.Model. It only holds the shared Gson and Application fields
 * and clears them on destroy.
 */
public class SearchTeamStructtureModel extends BaseModel implements StubContract.Model {
    Gson gson;
    Application application;

    public SearchTeamStructtureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
