/*
 * Unlike the other models, this implements the contract type itself rather than a nested Model.
 * Its protected constructor passes null to BaseModel, so it has no repository manager to obtain
 * services from.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamCultureDetailContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

/**
 * Implements TeamCultureDetailContract and adds no requests.
 */
public class TeamCultureDetailModel extends BaseModel implements TeamCultureDetailContract {
    Gson gson;
    Application application;

    protected TeamCultureDetailModel() {
        super(null);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
