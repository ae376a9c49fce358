/*
 * Model for an empty contract: it adds no requests of its own and only holds a Gson and an
 * Application reference, which onDestroy clears after the base class cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class EditDownPoterActivityActivityModel extends BaseModel implements EmptyContract.Model {

    Gson gson;
    Application application;

    public EditDownPoterActivityActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
