/*
 * Model with no request methods: its protected constructor passes null to BaseModel, and onDestroy
 * clears gson and application after the base teardown.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AddUserCareerContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class AddUserCareerModel extends BaseModel implements AddUserCareerContract {
    Gson gson;
    Application application;

    protected AddUserCareerModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
