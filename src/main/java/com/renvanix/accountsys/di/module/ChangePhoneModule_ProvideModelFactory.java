/*
 * Supplies SmsCodeContract.Model. Both get and provideModel pull a ChangePhoneModel from the held
 * provider and pass it through ChangePhoneModule.provideModel, which returns it as the contract
 * type.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.SmsCodeContract;
import com.renvanix.accountsys.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneModule_ProvideModelFactory implements Factory {
    private final ChangePhoneModule module;
    private final Provider<ChangePhoneModel> modelProvider;

    public ChangePhoneModule_ProvideModelFactory(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The raw Factory type makes get return Object, so callers that need the typed Model should
     * call provideModel directly.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    public SmsCodeContract.Model provideModel() {
        // A null from the module throws here, so the injection target never gets a null Model.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works the same as the constructor: both arguments are stored as given, without checks.
     */
    public static ChangePhoneModule_ProvideModelFactory create(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
        return new ChangePhoneModule_ProvideModelFactory(module, modelProvider);
    }
}
