package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.AddTravelItineraryModel;

/**
 * Holds the itinerary editor (screen or fragment) as the view and binds its model.
 */
public class AddTravelItineraryModule {

    private com.renvanix.salestls.mvp.contract.HoldCustomerContract.View view;

    public AddTravelItineraryModule(com.renvanix.salestls.mvp.contract.HoldCustomerContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.HoldCustomerContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.HoldCustomerContract.Model provideModel(AddTravelItineraryModel model) {
        return model;
    }
}
