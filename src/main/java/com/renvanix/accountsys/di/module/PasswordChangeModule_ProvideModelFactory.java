/*
 * Supplies PasswordChangeContract.Model. It asks the held provider for a PasswordChangeModel,
 * passes it through PasswordChangeModule.provideModel and rejects a null result.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;
import com.renvanix.accountsys.mvp.model.PasswordChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordChangeModule_ProvideModelFactory implements Factory {
    private final PasswordChangeModule module;
    private final Provider<PasswordChangeModel> modelProvider;

    public PasswordChangeModule_ProvideModelFactory(PasswordChangeModule module, Provider<PasswordChangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * modelProvider.get() is called afresh each time, so instance sharing follows that provider.
     * The check turns a null into a NullPointerException before any caller sees it.
     */
    public PasswordChangeContract.Model provideModel() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor.
     */
    public static PasswordChangeModule_ProvideModelFactory create(PasswordChangeModule module, Provider<PasswordChangeModel> modelProvider) {
        return new PasswordChangeModule_ProvideModelFactory(module, modelProvider);
    }
}
