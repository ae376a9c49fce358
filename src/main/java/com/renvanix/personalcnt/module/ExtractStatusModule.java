package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.ExtractStatusModel;
import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;

public class ExtractStatusModule {

    private ExtractStatusContract.View2 view;

    public ExtractStatusModule(ExtractStatusContract.View2 view) {
        this.view = view;
    }

    ExtractStatusContract.View2 getView() {
        return view;
    }

    ExtractStatusContract.Model2 provideModel(ExtractStatusModel model) {
        return model;
    }
}
