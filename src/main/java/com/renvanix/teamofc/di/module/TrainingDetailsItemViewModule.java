/*
 * Dagger factory behind TrainingDetailsItemModule.provideView, returning the
 * CourseDetailsContract.View that was passed to that module's constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the screen held by the module.
 */
public final class TrainingDetailsItemViewModule implements Factory<CourseDetailsContract.View> {
    private final TrainingDetailsItemModule module;

    public TrainingDetailsItemViewModule(TrainingDetailsItemModule module) {
        this.module = module;
    }

    @Override
    public CourseDetailsContract.View get() {
        // The view is asked for on every call and never cached; a null view makes checkNotNull
        // throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingDetailsItemViewModule create(TrainingDetailsItemModule module) {
        return new TrainingDetailsItemViewModule(module);
    }
}
