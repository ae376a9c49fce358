package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.model.RegisterModel;

/**
 * Keeps the view from the constructor. provideModel hands back RegisterModel as Model.
 */
public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    RegisterContract.View getView() {
        return view;
    }

    RegisterContract.Model provideModel(RegisterModel model) {
        return model;
    }
}
