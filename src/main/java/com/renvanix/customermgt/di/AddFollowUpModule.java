/*
 * Stores the CreateTraceContract view given at construction and exposes it plus the concrete
 * AddFollowUpModel, typed as the contract's Model.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.renvanix.customermgt.mvp.model.AddFollowUpModel;

public class AddFollowUpModule {

    private CreateTraceContract.View view;

    public AddFollowUpModule(CreateTraceContract.View view) {
        this.view = view;
    }

    CreateTraceContract.View provideView() {
        return this.view;
    }

    /**
     * Identity conversion: the argument itself is returned, only retyped.
     */
    CreateTraceContract.Model providePresenter(AddFollowUpModel model) {
        return model;
    }


}
