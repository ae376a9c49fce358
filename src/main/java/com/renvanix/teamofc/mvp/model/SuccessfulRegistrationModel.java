package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.SuccessfulRegistrationContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Adds no requests to SuccessfulRegistrationContract.Model. It only holds the shared Gson and Application fields
 * and clears them on destroy.
 */
public class SuccessfulRegistrationModel extends BaseModel implements SuccessfulRegistrationContract.Model {
    Gson gson;
    Application application;

    public SuccessfulRegistrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
