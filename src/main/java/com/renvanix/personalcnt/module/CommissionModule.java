package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.CommissionModel;
import com.renvanix.personalcnt.mvp.contract.ExtractContract;

public class CommissionModule {

    private ExtractContract.View2 view;

    public CommissionModule(ExtractContract.View2 view) {
        this.view = view;
    }

    ExtractContract.View2 getView() {
        return view;
    }

    ExtractContract.Model2 provideModel(CommissionModel model) {
        return model;
    }
}
