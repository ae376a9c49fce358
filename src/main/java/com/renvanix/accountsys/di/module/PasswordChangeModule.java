package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;
import com.renvanix.accountsys.mvp.model.PasswordChangeModel;

/**
 * Keeps the view given to the constructor. provideModel returns PasswordChangeModel unchanged,
 * typed as Model.
 */
public class PasswordChangeModule {
    private PasswordChangeContract.View view;

    public PasswordChangeModule(PasswordChangeContract.View view) {
        this.view = view;
    }

    PasswordChangeContract.View getView() {
        return view;
    }

    PasswordChangeContract.Model provideModel(PasswordChangeModel passwordChangeModel) {
        return passwordChangeModel;
    }
}
