package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.renvanix.personalcnt.mvp.model.OccupationAuthModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class OccupationAuthModule {
    private CompanyPositionContract.View2 view;

    public OccupationAuthModule(CompanyPositionContract.View2 view) {
        this.view = view;
    }

    public CompanyPositionContract.View2 provideView() {
        return view;
    }

    public CompanyPositionContract.Model2 provideModel(OccupationAuthModel model) {
        return model;
    }
}
