/*
 * Supplies CustomerPolicyContract.Model by taking an InsuranceSituationModel from modelProvider
 * and routing it through InsuranceSituationModule.providePresenter, which returns it as is.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.renvanix.customermgt.mvp.model.InsuranceSituationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceSituationPresenterFactory implements Factory<CustomerPolicyContract.Model> {
    private final InsuranceSituationModule module;
    private final Provider<InsuranceSituationModel> modelProvider;

    public InsuranceSituationPresenterFactory(InsuranceSituationModule module, Provider<InsuranceSituationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CustomerPolicyContract.Model get() {
        return providePresenter();
    }

    /**
     * Every call fetches from modelProvider anew, so whether instances are shared is decided by
     * that provider. A null from the module throws NullPointerException with the message below.
     */
    public CustomerPolicyContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InsuranceSituationPresenterFactory create(InsuranceSituationModule module, Provider<InsuranceSituationModel> modelProvider) {
        return new InsuranceSituationPresenterFactory(module, modelProvider);
    }
}
