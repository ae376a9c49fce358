/*
 * Supplies the SmsCodeContract.View captured by a ChangePhoneModule, and throws
 * NullPointerException with the given message if the module holds null.
 */
package com.renvanix.accountsys.di.module;

import com.renvanix.accountsys.mvp.contract.SmsCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModule_ProvideViewFactory implements Factory {
    private final ChangePhoneModule module;

    public ChangePhoneModule_ProvideViewFactory(ChangePhoneModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideView();
    }

    /**
     * No provider is involved, so each call returns the one view the module was constructed with.
     */
    public SmsCodeContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePhoneModule_ProvideViewFactory create(ChangePhoneModule module) {
        return new ChangePhoneModule_ProvideViewFactory(module);
    }
}
