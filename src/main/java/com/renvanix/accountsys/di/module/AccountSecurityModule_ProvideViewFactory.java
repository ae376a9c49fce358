/*
 * Supplies the AccountSecurityContract.View held by an AccountSecurityModule, and fails fast if
 * that module was built with a null view.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSecurityModule_ProvideViewFactory implements Factory {
    private final AccountSecurityModule module;

    public AccountSecurityModule_ProvideViewFactory(AccountSecurityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideView();
    }

    /**
     * Reads the module's field on each call, so it returns the same instance every time. A null
     * view throws NullPointerException here rather than at the injection target.
     */
    public AccountSecurityContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountSecurityModule_ProvideViewFactory create(AccountSecurityModule module) {
        return new AccountSecurityModule_ProvideViewFactory(module);
    }
}
