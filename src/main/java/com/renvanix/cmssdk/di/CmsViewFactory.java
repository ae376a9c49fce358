/*
 * Returns the ArchiveContract view held by a CmsModule on every get. It keeps no copy of its own.
 */
package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.ArchiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of CmsModule.provideView.
 */
public final class CmsViewFactory implements Factory<ArchiveContract.View> {
    private final CmsModule module;

    public CmsViewFactory(CmsModule module) {
        this.module = module;
    }

    @Override
    public ArchiveContract.View get() {
        // A null view in the module ends in a NullPointerException with this message rather than a
        // null result.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CmsViewFactory create(CmsModule module) {
        return new CmsViewFactory(module);
    }
}
