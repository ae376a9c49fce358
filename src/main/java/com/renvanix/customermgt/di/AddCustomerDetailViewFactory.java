/*
 * Supplies the view stored in AddCustomerDetailModule through the Factory interface and fails fast
 * on null.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCustomerDetailViewFactory implements Factory<CreateCustomerContract.View> {
    private final AddCustomerDetailModule module;

    public AddCustomerDetailViewFactory(AddCustomerDetailModule module) {
        this.module = module;
    }

    @Override
    public CreateCustomerContract.View get() {
        return provideView();
    }

    /**
     * There is no caching here, but the module returns the same field each time, so every call
     * yields the same view. A module built with a null view throws NullPointerException on the
     * first call.
     */
    public CreateCustomerContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddCustomerDetailViewFactory create(AddCustomerDetailModule module) {
        return new AddCustomerDetailViewFactory(module);
    }
}
