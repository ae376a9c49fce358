package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;
import com.renvanix.accountsys.mvp.model.AccountSecurityModel;

/**
 * Keeps the instance passed to the constructor for getView. provideModel returns the given
 * AccountSecurityModel unchanged, typed as Model.
 */
public class AccountSecurityModule {
    private AccountSecurityContract.View view;

    public AccountSecurityModule(AccountSecurityContract.View view) {
        this.view = view;
    }

    AccountSecurityContract.View getView() {
        return view;
    }

    AccountSecurityContract.Model provideModel(AccountSecurityModel accountSecurityModel) {
        return accountSecurityModel;
    }

}
