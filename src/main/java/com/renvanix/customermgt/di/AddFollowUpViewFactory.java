/*
 * Wraps AddFollowUpModule so its stored CreateTraceContract view can be obtained through the
 * Factory interface.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.CreateTraceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFollowUpViewFactory implements Factory<CreateTraceContract.View> {
    private final AddFollowUpModule module;

    public AddFollowUpViewFactory(AddFollowUpModule module) {
        this.module = module;
    }

    @Override
    public CreateTraceContract.View get() {
        return provideView();
    }

    /**
     * Returns the same module field on every call. A null view throws NullPointerException at call
     * time, not when the factory is created.
     */
    public CreateTraceContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddFollowUpViewFactory create(AddFollowUpModule module) {
        return new AddFollowUpViewFactory(module);
    }
}
