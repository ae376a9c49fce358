package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.SmsCodeContract;
import com.renvanix.accountsys.mvp.model.ChangePhoneModel;

/**
 * Keeps the view given to the constructor. provideModel exposes ChangePhoneModel as the Model
 * contract type.
 */
public class ChangePhoneModule {
    private SmsCodeContract.View view;

    public ChangePhoneModule(SmsCodeContract.View view) {
        this.view = view;
    }

    SmsCodeContract.View getView() {
        return view;
    }

    SmsCodeContract.Model provideModel(ChangePhoneModel model) {
        return model;
    }
}
