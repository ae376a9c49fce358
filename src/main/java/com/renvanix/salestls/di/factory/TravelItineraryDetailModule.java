/*
 * Keeps the PreviewContract.View given at construction and hands it back. It also returns an
 * injected TravelItineraryDetatilModel unchanged as the PreviewContract.Model. The view and model
 * factories in this package call both package-private methods.
 */
package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.TravelItineraryDetatilModel;

/**
 * Holds the itinerary preview screen as the view and binds its model.
 */
public class TravelItineraryDetailModule {

    private com.renvanix.salestls.mvp.contract.PreviewContract.View view;

    public TravelItineraryDetailModule(com.renvanix.salestls.mvp.contract.PreviewContract.View view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.PreviewContract.View getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.PreviewContract.Model provideModel(TravelItineraryDetatilModel model) {
        return model;
    }
}
