/*
 * Declares no request methods; the protected constructor hands BaseModel a null repository
 * manager, and onDestroy nulls gson and application after the base teardown.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.AddUserHonorContract;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class AddUserHonorModel extends BaseModel implements AddUserHonorContract {
    Gson gson;
    Application application;

    protected AddUserHonorModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
