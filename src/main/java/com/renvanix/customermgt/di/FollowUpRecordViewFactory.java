/*
 * Adapts FollowUpRecordModule's stored TraceListContract view to the Factory interface and rejects
 * null.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.TraceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowUpRecordViewFactory implements Factory<TraceListContract.View> {
    private final FollowUpRecordModule module;

    public FollowUpRecordViewFactory(FollowUpRecordModule module) {
        this.module = module;
    }

    @Override
    public TraceListContract.View get() {
        return provideView();
    }

    /**
     * Returns the same module field on every call. A module built with a null view causes
     * NullPointerException here rather than at construction.
     */
    public TraceListContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowUpRecordViewFactory create(FollowUpRecordModule module) {
        return new FollowUpRecordViewFactory(module);
    }
}
