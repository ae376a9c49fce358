/*
 * Keeps the MapRequestContract view given at construction and hands it out, and passes a
 * LeaveModel through unchanged as the MapRequestContract model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.renvanix.teamofc.mvp.model.LeaveModel;

public class LeaveModule {

    private MapRequestContract.View view;

    public LeaveModule(MapRequestContract.View view) {
        this.view = view;
    }

    public MapRequestContract.View provideView() {
        return this.view;
    }

    public MapRequestContract.Model provideModel(LeaveModel model) {
        return model;
    }
}
