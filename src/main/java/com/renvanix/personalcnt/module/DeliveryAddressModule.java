package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.DeliveryAddressModel;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;

public class DeliveryAddressModule {

    private PasswordCheckContract.View2 view;

    public DeliveryAddressModule(PasswordCheckContract.View2 view) {
        this.view = view;
    }

    PasswordCheckContract.View2 getView() {
        return view;
    }

    PasswordCheckContract.Model2 provideModel(DeliveryAddressModel model) {
        return model;
    }
}
