/*
 * Dagger factory for CreateVipOrderContract.View. It returns the view a PayNowModule was
 * constructed with, so every get() yields that same object.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.renvanix.personalcnt.mvp.model.PayNowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the view the component binds for PayNowModule.
 */
public final class PayNowViewModule implements Factory<CreateVipOrderContract.View> {
    private final PayNowModule module;

    public PayNowViewModule(PayNowModule module) {
        this.module = module;
    }

    @Override
    public CreateVipOrderContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException carrying
        // the message rather than returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayNowViewModule create(PayNowModule module) {
        return new PayNowViewModule(module);
    }
}
