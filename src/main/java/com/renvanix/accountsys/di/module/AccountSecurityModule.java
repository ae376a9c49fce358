package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;
import com.renvanix.accountsys.mvp.model.AccountSecurityModel;

/**
 * Keeps the instance passed to the constructor for getView. provideModel returns the given
 * AccountSecurityModel unchanged, typed as View.
 */
public class AccountSecurityModule {
    private AccountSecurityContract.Presenter view;

    public AccountSecurityModule(AccountSecurityContract.Presenter view) {
        this.view = view;
    }

    AccountSecurityContract.Presenter getView() {
        return view;
    }

    AccountSecurityContract.View provideModel(AccountSecurityModel accountSecurityModel) {
        return accountSecurityModel;
    }

}
