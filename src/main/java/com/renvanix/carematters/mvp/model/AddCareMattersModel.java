/*
 * A model with no requests of its own. Dagger fills gson and application after construction, and
 * onDestroy clears both after the base cleanup.
 */
package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.renvanix.carematters.mvp.contract.AddCareMattersContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AddCareMattersModel extends BaseModel implements AddCareMattersContract.AddCareMattersIModel {

    /**
     * Package-private so the injector in this package can assign it.
     */
    Gson gson;
    Application application;

    public AddCareMattersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
