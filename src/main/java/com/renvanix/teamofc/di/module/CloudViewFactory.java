/*
 * Returns the CloudStorageContract.View held by CloudModule on each get(). create() wraps the
 * constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CloudStorageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of CloudModule.provideView: the view the module was built with.
 */
public final class CloudViewFactory implements Factory<CloudStorageContract.View> {
    private final CloudModule module;

    public CloudViewFactory(CloudModule module) {
        this.module = module;
    }

    @Override
    public CloudStorageContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloudViewFactory create(CloudModule module) {
        return new CloudViewFactory(module);
    }
}
