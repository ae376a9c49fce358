/*
 * Keeps the TraceListContract view given to its constructor and supplies it, along with a
 * FollowUpRecordModel as the contract's Model, to the factories.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.model.FollowUpRecordModel;

public class FollowUpRecordModule {

    private TraceListContract.View view;

    public FollowUpRecordModule(TraceListContract.View view) {
        this.view = view;
    }

    TraceListContract.View provideView() {
        return this.view;
    }

    /**
     * Identity conversion: the FollowUpRecordModel passed in is what is returned.
     */
    TraceListContract.Model providePresenter(FollowUpRecordModel model) {
        return model;
    }

}
