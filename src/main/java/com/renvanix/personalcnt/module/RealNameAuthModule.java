package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.RealNameAuthModel;
import com.renvanix.personalcnt.mvp.contract.RealNameVerifyContract;

public class RealNameAuthModule {
    private RealNameVerifyContract.View2 view;

    public RealNameAuthModule(RealNameVerifyContract.View2 view) {
        this.view = view;
    }

    RealNameVerifyContract.View2 getView() {
        return view;
    }

    RealNameVerifyContract.Model2 provideModel(RealNameAuthModel model) {
        return model;
    }
}
