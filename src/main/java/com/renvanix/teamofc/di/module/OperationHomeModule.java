package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyPairContract;
import com.renvanix.teamofc.mvp.model.OperationHomeModel;

/**
 * Binds the constructor's view and OperationHomeModel as the EmptyPairContract view and model.
 */
public class OperationHomeModule {
    private EmptyPairContract.View view;

    public OperationHomeModule(EmptyPairContract.View view) {
        this.view = view;
    }

    public EmptyPairContract.View provideView() {
        return this.view;
    }

    public EmptyPairContract.Model provideModel(OperationHomeModel model) {
        return model;
    }
}
