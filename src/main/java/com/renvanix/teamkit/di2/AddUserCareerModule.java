/*
 * Keeps the career view given at construction and exposes it and a model under their contract
 * types.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.CareerContract;
import com.renvanix.teamkit.mvp.model.AddUserCareerModel;

public class AddUserCareerModule {
    private CareerContract.CareerView view;

    public AddUserCareerModule(CareerContract.CareerView view) {
        this.view = view;
    }


    CareerContract.CareerView getView() {
        return this.view;
    }

    /**
     * Returns the model it is given unchanged, typed as the contract interface.
     */
    CareerContract.CareerModel provideModel(AddUserCareerModel model) {
        return model;
    }

}
