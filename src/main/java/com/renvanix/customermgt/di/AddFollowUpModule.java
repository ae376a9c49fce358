package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.renvanix.customermgt.mvp.model.AddFollowUpModel;

/**
 * Holds the view passed in. A null view is rejected only by AddFollowUpViewFactory.
 */
public class AddFollowUpModule {

    private CreateTraceContract.View2 view;

    public AddFollowUpModule(CreateTraceContract.View2 view) {
        this.view = view;
    }

    CreateTraceContract.View2 provideView() {
        return this.view;
    }

    CreateTraceContract.Model2 providePresenter(AddFollowUpModel model) {
        return model;
    }


}
