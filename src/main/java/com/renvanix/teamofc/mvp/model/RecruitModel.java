/*
 * Model bound to RecruitContract that passes its repository manager to the base class and clears
 * its Gson and Application references when destroyed.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.RecruitContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Declares no requests; it exists to satisfy RecruitContract.Model and the base model lifecycle.
 */
public class RecruitModel extends BaseModel implements RecruitContract.Model {

    Gson gson;
    Application application;

    public RecruitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both held references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
