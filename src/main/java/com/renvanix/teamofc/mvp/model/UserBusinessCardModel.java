/*
 * Model for ModelOnlyContract with no requests. Its only state is the injected gson and
 * application fields, which onDestroy clears.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ModelOnlyContract;
import com.jess.arms.mvp.BaseModel;

public class UserBusinessCardModel extends BaseModel implements ModelOnlyContract {
    com.google.gson.Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Supplies null as the repository manager, so no remote service can be obtained through this
     * model.
     */
    protected UserBusinessCardModel() {
        super(null);
    }
}
