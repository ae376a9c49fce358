/*
 * Model for a screen bound to EmptyContract that declares no network requests. It only holds Gson
 * and Application references, which onDestroy clears after the base class teardown.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class DayCalendarModel extends BaseModel implements EmptyContract.Model {
    Gson gson;
    Application application;

    public DayCalendarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
