/*
 * Yields IndexCustomerContract.Model by taking a CustomerMgtModel from modelProvider and routing
 * it through CustomerMgtModule.providePresenter unchanged.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.renvanix.customermgt.mvp.model.CustomerMgtModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerMgtPresenterFactory implements Factory<IndexCustomerContract.Model> {
    private final CustomerMgtModule module;
    private final Provider<CustomerMgtModel> modelProvider;

    public CustomerMgtPresenterFactory(CustomerMgtModule module, Provider<CustomerMgtModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public IndexCustomerContract.Model get() {
        return providePresenter();
    }

    /**
     * Queries modelProvider on every call, so instance reuse depends on that provider. A null from
     * the module throws NullPointerException with the message below.
     */
    public IndexCustomerContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomerMgtPresenterFactory create(CustomerMgtModule module, Provider<CustomerMgtModel> modelProvider) {
        return new CustomerMgtPresenterFactory(module, modelProvider);
    }
}
