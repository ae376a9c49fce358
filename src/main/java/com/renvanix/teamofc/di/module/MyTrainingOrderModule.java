/*
 * Keeps the MyTrainingOrderContract view from its constructor and exposes a MyTrainingOrderModel,
 * returned as is, as that contract's model; both accessors are package-private.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.MyTrainingOrderContract;
import com.renvanix.teamofc.mvp.model.MyTrainingOrderModel;

public class MyTrainingOrderModule {
    private MyTrainingOrderContract.View view;

    public MyTrainingOrderModule(MyTrainingOrderContract.View view) {
        this.view = view;
    }

    MyTrainingOrderContract.View provideView() {
        return this.view;
    }

    MyTrainingOrderContract.Model provideModel(MyTrainingOrderModel model) {
        return model;
    }
}
