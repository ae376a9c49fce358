/*
 * Keeps a ScheduleContract view from its constructor and supplies it, plus the AddVisitModel
 * retyped as the contract's Model, to the factories.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.renvanix.customermgt.mvp.model.AddVisitModel;

public class AddVisitModule {

    private ScheduleContract.View view;

    public AddVisitModule(ScheduleContract.View view) {
        this.view = view;
    }

    ScheduleContract.View provideView() {
        return this.view;
    }

    /**
     * Returns its argument as is, so the Model and the AddVisitModel are one object.
     */
    ScheduleContract.Model providePresenter(AddVisitModel model) {
        return model;
    }

}
