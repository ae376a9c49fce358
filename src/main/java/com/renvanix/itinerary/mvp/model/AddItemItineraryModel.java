/*
 * A model with no request methods of its own: its Gson and Application fields are filled after
 * construction by the members injector or the factory, and both are cleared again in onDestroy.
 */
package com.renvanix.itinerary.mvp.model;

import android.app.Application;

import com.renvanix.itinerary.mvp.contract.ItineraryBaseContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AddItemItineraryModel extends BaseModel implements ItineraryBaseContract.Model {
    Gson gson;
    Application application;

    public AddItemItineraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
