package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.renvanix.customermgt.mvp.model.AddVisitModel;

/**
 * Holds the view passed in. A null view is rejected only by AddVisitViewFactory.
 */
public class AddVisitModule {

    private ScheduleContract.View2 view;

    public AddVisitModule(ScheduleContract.View2 view) {
        this.view = view;
    }

    ScheduleContract.View2 provideView() {
        return this.view;
    }

    ScheduleContract.Model2 providePresenter(AddVisitModel model) {
        return model;
    }

}
