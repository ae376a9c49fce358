package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;
import com.renvanix.accountsys.mvp.model.PasswordChangeModel;

/**
 * Keeps the view given to the constructor. provideModel returns PasswordChangeModel unchanged,
 * typed as Model2.
 */
public class PasswordChangeModule {
    private PasswordChangeContract.View2 view;

    public PasswordChangeModule(PasswordChangeContract.View2 view) {
        this.view = view;
    }

    PasswordChangeContract.View2 getView() {
        return view;
    }

    PasswordChangeContract.Model2 provideModel(PasswordChangeModel passwordChangeModel) {
        return passwordChangeModel;
    }
}
