/*
 * Exposes AddVisitModule's stored ScheduleContract view as a Factory, checking it for null on each
 * get().
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.ScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVisitViewFactory implements Factory<ScheduleContract.View> {
    private final AddVisitModule module;

    public AddVisitViewFactory(AddVisitModule module) {
        this.module = module;
    }

    @Override
    public ScheduleContract.View get() {
        return provideView();
    }

    /**
     * The module hands back its constructor argument each time, so repeated calls give the same
     * view. A null view fails here with NullPointerException.
     */
    public ScheduleContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddVisitViewFactory create(AddVisitModule module) {
        return new AddVisitViewFactory(module);
    }
}
