/*
 * Supplies CommonContract.CommonModel for Dagger by routing through CourseRatingModule: get asks
 * modelProvider for a CourseRatingModel, hands it to provideModel, and rejects a null result.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CommonContract;
import com.example.training.mvp.model.CourseRatingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRatingModelProviderFactory implements Factory<CommonContract.CommonModel> {
    private final CourseRatingModule module;

    private final Provider<CourseRatingModel> modelProvider;

    public CourseRatingModelProviderFactory(CourseRatingModule module, Provider<CourseRatingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonContract.CommonModel get() {
        // Nothing is cached here, so every call repeats both steps. A null from provideModel makes
        // checkNotNull throw a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CourseRatingModelProviderFactory create(CourseRatingModule module, Provider<CourseRatingModel> modelProvider) {
        return new CourseRatingModelProviderFactory(module, modelProvider);
    }
}
