/*
 * Model for TeamStructureContract with no requests of its own. It holds only injected gson and
 * application fields and clears them in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.TeamStructureContract;
import com.jess.arms.mvp.BaseModel;

public class TeamStructureModel extends BaseModel implements TeamStructureContract {
    com.google.gson.Gson gson;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes null as the repository manager, so this model has no manager to obtain services from.
     */
    protected TeamStructureModel() {
        super(null);
    }
}
