/*
 * Keeps the honor view given at construction and exposes it and a model by contract type.
 */
package com.renvanix.teamkit.di2;

import com.renvanix.teamkit.mvp.contract.HonorContract;
import com.renvanix.teamkit.mvp.model.AddUserHonorModel;

public class AddUserHonorModule {
    private HonorContract.HonorView view;

    public AddUserHonorModule(HonorContract.HonorView view) {
        this.view = view;
    }


    HonorContract.HonorView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged as the contract type.
     */
    HonorContract.HonorModel provideModel(AddUserHonorModel model) {
        return model;
    }

}
