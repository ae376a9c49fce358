/*
 * Fills the shell contract's model slot without making any requests; its only behaviour is to run
 * the base teardown on destroy and then drop its two held references.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ShellContract;
import com.jess.arms.mvp.BaseModel;

public class CheckInCodeModel extends BaseModel implements ShellContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CheckInCodeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
