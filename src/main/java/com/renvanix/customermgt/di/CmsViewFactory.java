/*
 * Makes CmsModule's stored NoticeListContract view available through the Factory interface.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.NoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsViewFactory implements Factory<NoticeListContract.View> {
    private final CmsModule module;

    public CmsViewFactory(CmsModule module) {
        this.module = module;
    }

    @Override
    public NoticeListContract.View get() {
        return provideView();
    }

    /**
     * The same module field is returned each call. A null view is reported with
     * NullPointerException only when this runs.
     */
    public NoticeListContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CmsViewFactory create(CmsModule module) {
        return new CmsViewFactory(module);
    }
}
