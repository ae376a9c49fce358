/*
 * Holds the ReservedCustomerContract.View passed to its constructor and exposes it, plus a
 * pass-through returning a TravelItineraryModel as ReservedCustomerContract.Model, via
 * package-private methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.TravelItineraryModel;

public class TravelItineraryModule {

    /**
     * Only the constructor assigns this.
     */
    private com.renvanix.salestls.mvp.contract.ReservedCustomerContract.View view;

    public TravelItineraryModule(com.renvanix.salestls.mvp.contract.ReservedCustomerContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.ReservedCustomerContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.ReservedCustomerContract.Model provideModel(TravelItineraryModel model) {
        return model;
    }
}
