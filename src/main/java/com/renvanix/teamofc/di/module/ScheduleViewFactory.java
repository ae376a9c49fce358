/*
 * Supplies ScheduleContract.View by returning the view ScheduleModule was constructed with, so
 * repeated get() calls on one module yield the same reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the schedule screen held by the module.
 */
public final class ScheduleViewFactory implements Factory<ScheduleContract.View> {
    private final ScheduleModule module;

    public ScheduleViewFactory(ScheduleModule module) {
        this.module = module;
    }

    @Override
    public ScheduleContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScheduleViewFactory create(ScheduleModule module) {
        return new ScheduleViewFactory(module);
    }
}
