package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.OperationHomeContract;
import com.renvanix.teamofc.mvp.model.OperationHomeModel;

/**
 * Binds the constructor's view and OperationHomeModel as the OperationHomeContract view and model.
 */
public class OperationHomeModule {
    private OperationHomeContract.View view;

    public OperationHomeModule(OperationHomeContract.View view) {
        this.view = view;
    }

    public OperationHomeContract.View provideView() {
        return this.view;
    }

    public OperationHomeContract.Model provideModel(OperationHomeModel model) {
        return model;
    }
}
