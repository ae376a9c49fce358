/*
 * Stores the HotLocationContract.View given to its constructor and exposes it, along with a model
 * pass-through, to factories in this package via package-private methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.LocationSelectionModel;

public class LocationSelectionModule {

    /**
     * Only the constructor assigns this, null included.
     */
    private com.renvanix.salestls.mvp.contract.HotLocationContract.View view;

    public LocationSelectionModule(com.renvanix.salestls.mvp.contract.HotLocationContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.HotLocationContract.View getView() {return this.view;}

    /**
     * Returns the concrete model unchanged, typed as HotLocationContract.Model.
     */
    com.renvanix.salestls.mvp.contract.HotLocationContract.Model provideModel(LocationSelectionModel model) {
        return model;
    }
}
