/*
 * Supplies CoursePageContract.CoursePageView for Dagger by returning the view stored in
 * TrainingMainChildModule.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CoursePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingMainChildViewFactory implements Factory<CoursePageContract.CoursePageView> {
    private final TrainingMainChildModule module;

    public TrainingMainChildViewFactory(TrainingMainChildModule module) {
        this.module = module;
    }

    @Override
    public CoursePageContract.CoursePageView get() {
        // Hands back whatever view the module's constructor received. A null there is reported
        // only now, as checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingMainChildViewFactory create(TrainingMainChildModule module) {
        return new TrainingMainChildViewFactory(module);
    }
}
