/*
 * Supplies InsurancePolicyContract.Model by taking an AppPolicyModel from modelProvider and
 * passing it through AppPolicyModule.providePresenter, which returns it as is.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.renvanix.customermgt.mvp.model.AppPolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPolicyPresenterFactory implements Factory<InsurancePolicyContract.Model> {
    private final AppPolicyModule module;
    private final Provider<AppPolicyModel> modelProvider;

    public AppPolicyPresenterFactory(AppPolicyModule module, Provider<AppPolicyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public InsurancePolicyContract.Model get() {
        return providePresenter();
    }

    /**
     * The provider is queried on every call, so whether instances repeat depends on modelProvider.
     * A null result throws NullPointerException with the message shown.
     */
    public InsurancePolicyContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppPolicyPresenterFactory create(AppPolicyModule module, Provider<AppPolicyModel> modelProvider) {
        return new AppPolicyPresenterFactory(module, modelProvider);
    }
}
