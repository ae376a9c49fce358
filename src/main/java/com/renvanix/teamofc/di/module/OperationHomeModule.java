package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyPairContract;
import com.renvanix.teamofc.mvp.model.OperationHomeModel;

/**
 * Binds the constructor's view and OperationHomeModel as the EmptyPairContract view and model.
 */
public class OperationHomeModule {
    private EmptyPairContract.View2 view;

    public OperationHomeModule(EmptyPairContract.View2 view) {
        this.view = view;
    }

    public EmptyPairContract.View2 provideView() {
        return this.view;
    }

    public EmptyPairContract.Model2 provideModel(OperationHomeModel model) {
        return model;
    }
}
