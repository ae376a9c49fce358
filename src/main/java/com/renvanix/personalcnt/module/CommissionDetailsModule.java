package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.CommissionDetailsModel;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;

public class CommissionDetailsModule {

    private CommissionDetailsContract.View2 view;

    public CommissionDetailsModule(CommissionDetailsContract.View2 view) {
        this.view = view;
    }

    CommissionDetailsContract.View2 getView() {
        return view;
    }

    CommissionDetailsContract.Model2 provideModel(CommissionDetailsModel model) {
        return model;
    }
}
