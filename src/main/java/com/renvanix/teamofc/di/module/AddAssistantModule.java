package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.renvanix.teamofc.mvp.model.AddAssistantModel;

/**
 * Binds the constructor's view and AddAssistantModel as the StatusContract view and model.
 */
public class AddAssistantModule {
    private StatusContract.View2 view;

    public AddAssistantModule(StatusContract.View2 view) {
        this.view = view;
    }

    public StatusContract.View2 provideView() {
        return this.view;
    }

    public StatusContract.Model2 provideModel(AddAssistantModel model) {
        return model;
    }


}
