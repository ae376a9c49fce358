/*
 * Supplies CourseTypeContract.View by returning the view TrainingCentreMainModule was constructed
 * with, so repeated get() calls on one module give the same reference.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the screen held by the module.
 */
public final class TrainingCentreMainProvideViewFactory implements Factory<CourseTypeContract.View> {
    private final TrainingCentreMainModule module;

    public TrainingCentreMainProvideViewFactory(TrainingCentreMainModule module) {
        this.module = module;
    }

    @Override
    public CourseTypeContract.View get() {
        // If the module holds a null view, this throws a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module without checking it, so a null module fails only when get() runs.
     */
    public static TrainingCentreMainProvideViewFactory create(TrainingCentreMainModule module) {
        return new TrainingCentreMainProvideViewFactory(module);
    }
}
