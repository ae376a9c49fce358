/*
 * Supplies the RegisterContract.View held by a RegisterModule, with a null check that throws
 * NullPointerException carrying the given message.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory {
    private final RegisterModule module;

    public RegisterModule_ProvideViewFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideView();
    }

    /**
     * Reads the module's stored field, so every call returns the view passed to RegisterModule's
     * constructor.
     */
    public RegisterContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
        return new RegisterModule_ProvideViewFactory(module);
    }
}
