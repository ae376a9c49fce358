/*
 * Adapts AppPolicyModule's stored InsurancePolicyContract view to the Factory interface with a
 * non-null check.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPolicyViewFactory implements Factory<InsurancePolicyContract.View> {
    private final AppPolicyModule module;

    public AppPolicyViewFactory(AppPolicyModule module) {
        this.module = module;
    }

    @Override
    public InsurancePolicyContract.View get() {
        return provideView();
    }

    /**
     * The same view field is returned on every call. A module constructed with null fails here
     * with NullPointerException, not earlier.
     */
    public InsurancePolicyContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppPolicyViewFactory create(AppPolicyModule module) {
        return new AppPolicyViewFactory(module);
    }
}
