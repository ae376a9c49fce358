/*
 * Hands CustomerListComponent the module's view. The component wraps this factory in DoubleCheck,
 * so get() runs at most once there.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListViewFactory implements Factory<CustomerListContract.View> {
    private final CustomerListModule module;

    public CustomerListViewFactory(CustomerListModule module) {
        this.module = module;
    }

    @Override
    public CustomerListContract.View get() {
        return provideView();
    }

    /**
     * Each call returns the module's single stored view. A null view throws NullPointerException
     * here, at the first get(), rather than when the module is built.
     */
    public CustomerListContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomerListViewFactory create(CustomerListModule module) {
        return new CustomerListViewFactory(module);
    }
}
