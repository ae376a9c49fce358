package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.salestls.mvp.contract.NoOpContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Model with a no-op contract: it makes no requests and only drops its Gson and Application
 * references on destroy.
 */
public class MedicalServiceModel extends BaseModel implements NoOpContract.Model {

    Gson gson;
    Application application;

    public MedicalServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
