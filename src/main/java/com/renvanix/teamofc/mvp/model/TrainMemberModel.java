/*
 * Model for TrainMemberContract that makes no requests. It only carries gson and application
 * fields, which onDestroy sets back to null.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TrainMemberContract;
import com.jess.arms.mvp.BaseModel;

public class TrainMemberModel extends BaseModel implements TrainMemberContract {
    com.google.gson.Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Protected, so only subclasses or classes in this package can create it, and it has no
     * repository manager.
     */
    protected TrainMemberModel() {
        super(null);
    }
}
