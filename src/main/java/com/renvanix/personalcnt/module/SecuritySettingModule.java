package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.SecuritySettingModel;
import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;

public class SecuritySettingModule {
    private SecuritySettingContract.View2 view;

    public SecuritySettingModule(SecuritySettingContract.View2 view) {
        this.view = view;
    }

    SecuritySettingContract.View2 getView() {
        return view;
    }

    SecuritySettingContract.Model2 provideModel(SecuritySettingModel model) {
        return model;
    }
}
