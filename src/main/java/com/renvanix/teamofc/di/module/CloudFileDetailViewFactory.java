/*
 * Returns the FileDownloadContract.View held by CloudFileDetailModule on each get(). create() is a
 * static form of the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.FileDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of CloudFileDetailModule.provideView: the view the module was built with.
 */
public final class CloudFileDetailViewFactory implements Factory<FileDownloadContract.View> {
    private final CloudFileDetailModule module;

    public CloudFileDetailViewFactory(CloudFileDetailModule module) {
        this.module = module;
    }

    @Override
    public FileDownloadContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message,
        // rather than return null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloudFileDetailViewFactory create(CloudFileDetailModule module) {
        return new CloudFileDetailViewFactory(module);
    }
}
