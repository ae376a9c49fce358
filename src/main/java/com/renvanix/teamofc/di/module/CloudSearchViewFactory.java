/*
 * Returns the CloudFileListContract.View held by CloudSearchModule each time get() is called.
 * create() wraps the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CloudFileListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of CloudSearchModule.provideView: the view the module was built with.
 */
public final class CloudSearchViewFactory implements Factory<CloudFileListContract.View> {
    private final CloudSearchModule module;

    public CloudSearchViewFactory(CloudSearchModule module) {
        this.module = module;
    }

    @Override
    public CloudFileListContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloudSearchViewFactory create(CloudSearchModule module) {
        return new CloudSearchViewFactory(module);
    }
}
