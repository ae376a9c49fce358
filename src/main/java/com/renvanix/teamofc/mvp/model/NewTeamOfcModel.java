/*
 * Model with no requests that implements NewTeamOfcContract directly and only drops its held
 * references on destroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.NewTeamOfcContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class NewTeamOfcModel extends BaseModel implements NewTeamOfcContract {
    Gson gson;
    Application application;

    /**
     * Built with a null repository manager; being protected, it can only be created by subclasses
     * or from this package.
     */
    protected NewTeamOfcModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
