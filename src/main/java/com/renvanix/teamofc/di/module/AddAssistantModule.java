/*
 * Holds the StatusContract view given to its constructor and returns it on request, and passes an
 * AddAssistantModel through unchanged as the StatusContract model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.renvanix.teamofc.mvp.model.AddAssistantModel;

public class AddAssistantModule {
    private StatusContract.View view;

    public AddAssistantModule(StatusContract.View view) {
        this.view = view;
    }

    public StatusContract.View provideView() {
        return this.view;
    }

    public StatusContract.Model provideModel(AddAssistantModel model) {
        return model;
    }


}
