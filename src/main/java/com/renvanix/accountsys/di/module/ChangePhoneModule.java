package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.SmsCodeContract;
import com.renvanix.accountsys.mvp.model.ChangePhoneModel;

/**
 * Keeps the view given to the constructor. provideModel exposes ChangePhoneModel as the Model2
 * contract type.
 */
public class ChangePhoneModule {
    private SmsCodeContract.View2 view;

    public ChangePhoneModule(SmsCodeContract.View2 view) {
        this.view = view;
    }

    SmsCodeContract.View2 getView() {
        return view;
    }

    SmsCodeContract.Model2 provideModel(ChangePhoneModel model) {
        return model;
    }
}
