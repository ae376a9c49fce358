package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.model.FollowUpRecordModel;

/**
 * Holds the view passed in. A null view is rejected only by FollowUpRecordViewFactory.
 */
public class FollowUpRecordModule {

    private TraceListContract.View2 view;

    public FollowUpRecordModule(TraceListContract.View2 view) {
        this.view = view;
    }

    TraceListContract.View2 provideView() {
        return this.view;
    }

    TraceListContract.Model2 providePresenter(FollowUpRecordModel model) {
        return model;
    }

}
