/*
 * Supplies CourseSortContract.CourseSortView for Dagger by returning the view held in
 * TrainingMainHomeModule.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CourseSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingMainHomeViewFactory implements Factory<CourseSortContract.CourseSortView> {
    private final TrainingMainHomeModule module;

    public TrainingMainHomeViewFactory(TrainingMainHomeModule module) {
        this.module = module;
    }

    @Override
    public CourseSortContract.CourseSortView get() {
        // Returns the view the module was constructed with. If that was null, checkNotNull throws
        // a NullPointerException with this message the first time the view is requested.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingMainHomeViewFactory create(TrainingMainHomeModule module) {
        return new TrainingMainHomeViewFactory(module);
    }
}
