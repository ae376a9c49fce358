/*
 * Supplies the view held by a NewCommonWebModule to the component's provider graph.
 */
package com.renvanix.common.web.module;

import com.renvanix.common.mvp.contract.NewCommonWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCommonWebViewFactory implements Factory<NewCommonWebContract.NewCommonWebContractView> {
    private final NewCommonWebModule module;

    public NewCommonWebViewFactory(NewCommonWebModule module) {
        this.module = module;
    }

    /**
     * Reads the module on each call. A null view, which the module's constructor allows, throws
     * NullPointerException here rather than when the module is created.
     */
    @Override
    public NewCommonWebContract.NewCommonWebContractView get() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewCommonWebViewFactory create(
            NewCommonWebModule module) {
        return new NewCommonWebViewFactory(module);
    }
}
