package com.renvanix.salestls.di.factory;

import com.renvanix.salestls.mvp.model.TravelItineraryDetatilModel;

/**
 * Holds the itinerary preview screen as the view and binds its model.
 */
public class TravelItineraryDetailModule {

    private com.renvanix.salestls.mvp.contract.PreviewContract.View2 view;

    public TravelItineraryDetailModule(com.renvanix.salestls.mvp.contract.PreviewContract.View2 view) {
        this.view = view;
    }

    com.renvanix.salestls.mvp.contract.PreviewContract.View2 getView() {return this.view;}

    com.renvanix.salestls.mvp.contract.PreviewContract.Model2 provideModel(TravelItineraryDetatilModel model) {
        return model;
    }
}
