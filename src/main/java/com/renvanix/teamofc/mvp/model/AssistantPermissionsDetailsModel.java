/*
 * Fills the empty contract's model role without making any requests; it only holds two references
 * and clears them when destroyed, after the base model's teardown has run.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.jess.arms.mvp.BaseModel;

public class AssistantPermissionsDetailsModel extends BaseModel implements EmptyContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AssistantPermissionsDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
