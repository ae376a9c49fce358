/*
 * Keeps the CarOrderContract.View given to its constructor and exposes it, with a pass-through
 * that retypes a CharteredCarModel as CarOrderContract.Model.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.CharteredCarModel;

public class CharteredCarModule {

    /**
     * Only the constructor assigns this, null included.
     */
    private com.renvanix.salestls.mvp.contract.CarOrderContract.View view;

    public CharteredCarModule(com.renvanix.salestls.mvp.contract.CarOrderContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.CarOrderContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.CarOrderContract.Model provideModel(CharteredCarModel model) {
        return model;
    }
}
