/*
 * Exposes the IndexCustomerContract view held by CustomerMgtModule as a Factory, with a null
 * check.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerMgtViewFactory implements Factory<IndexCustomerContract.View> {
    private final CustomerMgtModule module;

    public CustomerMgtViewFactory(CustomerMgtModule module) {
        this.module = module;
    }

    @Override
    public IndexCustomerContract.View get() {
        return provideView();
    }

    /**
     * Repeated calls return the same module field. A null view surfaces as NullPointerException
     * only when this method runs.
     */
    public IndexCustomerContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomerMgtViewFactory create(CustomerMgtModule module) {
        return new CustomerMgtViewFactory(module);
    }
}
