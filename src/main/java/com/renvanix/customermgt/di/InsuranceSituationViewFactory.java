/*
 * Makes the CustomerPolicyContract view stored in InsuranceSituationModule available through the
 * Factory interface, checking it for null.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceSituationViewFactory implements Factory<CustomerPolicyContract.View> {
    private final InsuranceSituationModule module;

    public InsuranceSituationViewFactory(InsuranceSituationModule module) {
        this.module = module;
    }

    @Override
    public CustomerPolicyContract.View get() {
        return provideView();
    }

    /**
     * There is no caching here, but the module returns one field, so every call yields the same
     * view. A null view throws NullPointerException on the first call, not when the factory is
     * created.
     */
    public CustomerPolicyContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InsuranceSituationViewFactory create(InsuranceSituationModule module) {
        return new InsuranceSituationViewFactory(module);
    }
}
