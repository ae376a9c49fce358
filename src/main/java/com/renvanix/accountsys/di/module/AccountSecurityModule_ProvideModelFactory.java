/*
 * Supplies AccountSecurityContract.Model. It takes an AccountSecurityModel from the held provider,
 * passes it through AccountSecurityModule.provideModel and rejects a null result.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.AccountSecurityContract;
import com.renvanix.accountsys.mvp.model.AccountSecurityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSecurityModule_ProvideModelFactory implements Factory {
    private final AccountSecurityModule module;
    private final Provider<AccountSecurityModel> modelProvider;

    public AccountSecurityModule_ProvideModelFactory(
            AccountSecurityModule module, Provider<AccountSecurityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * modelProvider.get() runs on every call, so whether callers share one model depends on that
     * provider and not on this factory. A null from the module throws NullPointerException with
     * the given message.
     */
    public AccountSecurityContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountSecurityModule_ProvideModelFactory create(
            AccountSecurityModule module, Provider<AccountSecurityModel> modelProvider) {
        return new AccountSecurityModule_ProvideModelFactory(module, modelProvider);
    }
}
