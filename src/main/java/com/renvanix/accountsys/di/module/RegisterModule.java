package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.model.RegisterModel;

/**
 * Keeps the view from the constructor. provideModel hands back RegisterModel as Model2.
 */
public class RegisterModule {
    private RegisterContract.View2 view;

    public RegisterModule(RegisterContract.View2 view) {
        this.view = view;
    }

    RegisterContract.View2 getView() {
        return view;
    }

    RegisterContract.Model2 provideModel(RegisterModel model) {
        return model;
    }
}
