/*
 * Supplies the PasswordChangeContract.View stored in a PasswordChangeModule, which is the instance
 * passed to that module's constructor.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.PasswordChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordChangeModule_ProvideViewFactory implements Factory {
    private final PasswordChangeModule module;

    public PasswordChangeModule_ProvideViewFactory(PasswordChangeModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideView();
    }

    /**
     * Returns the same view on every call. If the module was built with null, this throws
     * NullPointerException instead of injecting null.
     */
    public PasswordChangeContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PasswordChangeModule_ProvideViewFactory create(PasswordChangeModule module) {
        return new PasswordChangeModule_ProvideViewFactory(module);
    }
}
