package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CompanyPositionContract;
import com.renvanix.personalcnt.mvp.model.OccupationAuthModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class OccupationAuthModule {
    private CompanyPositionContract.View view;

    public OccupationAuthModule(CompanyPositionContract.View view) {
        this.view = view;
    }

    public CompanyPositionContract.View provideView() {
        return view;
    }

    public CompanyPositionContract.Model provideModel(OccupationAuthModel model) {
        return model;
    }
}
