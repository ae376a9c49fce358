/*
 * Model for OperationHomeContract with no requests of its own. It passes the repository manager
 * from its constructor to the base class and clears its Gson and Application references in
 * onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.OperationHomeContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class OperationHomeModel extends BaseModel implements OperationHomeContract.Model {

    Gson gson;
    Application application;

    public OperationHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
