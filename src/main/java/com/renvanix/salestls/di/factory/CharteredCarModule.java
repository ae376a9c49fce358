package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.CharteredCarModel;

/**
 * Carries the CarOrderContract view from construction to CharteredCarViewFactory.
 */
public class CharteredCarModule {

    private com.renvanix.salestls.mvp.contract.CarOrderContract.View2 view;

    public CharteredCarModule(com.renvanix.salestls.mvp.contract.CarOrderContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.CarOrderContract.View2 getView() {return this.view;}

    /**
     * Returns the concrete model unchanged, typed as the contract interface.
     */
    com.renvanix.salestls.mvp.contract.CarOrderContract.Model2 provideModel(CharteredCarModel model) {
        return model;
    }
}
