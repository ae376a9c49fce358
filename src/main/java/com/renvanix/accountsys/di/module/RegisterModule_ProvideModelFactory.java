/*
 * Supplies RegisterContract.Model. Each request takes a RegisterModel from the held provider,
 * routes it through RegisterModule.provideModel and refuses a null result.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.RegisterContract;
import com.renvanix.accountsys.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory {
    private final RegisterModule module;
    private final Provider<RegisterModel> modelProvider;

    public RegisterModule_ProvideModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * get only delegates to provideModel, so both paths share the same null check.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    /**
     * The provider is queried on each call, so repeated calls yield one shared model only if that
     * provider itself returns one instance.
     */
    public RegisterContract.Model provideModel() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterModule_ProvideModelFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterModule_ProvideModelFactory(module, modelProvider);
    }
}
