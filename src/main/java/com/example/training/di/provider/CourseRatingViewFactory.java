/*
 * Supplies CommonContract.CommonView for Dagger by returning the view stored in
 * CourseRatingModule.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseRatingViewFactory implements Factory<CommonContract.CommonView> {
    private final CourseRatingModule module;

    public CourseRatingViewFactory(CourseRatingModule module) {
        this.module = module;
    }

    @Override
    public CommonContract.CommonView get() {
        // The view is whatever the module's constructor received. If that was null, checkNotNull
        // throws a NullPointerException here, when the view is first requested.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CourseRatingViewFactory create(CourseRatingModule module) {
        return new CourseRatingViewFactory(module);
    }
}
