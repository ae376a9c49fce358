/*
 * Supplies EmptyContract.View by returning the view DayCalendarModule was constructed with; no new
 * object is made per call.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the day calendar screen held by the module.
 */
public final class DayCalendarViewFactory implements Factory<EmptyContract.View> {
    private final DayCalendarModule module;

    public DayCalendarViewFactory(DayCalendarModule module) {
        this.module = module;
    }

    @Override
    public EmptyContract.View get() {
        // If that view is null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DayCalendarViewFactory create(DayCalendarModule module) {
        return new DayCalendarViewFactory(module);
    }
}
