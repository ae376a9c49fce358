/*
 * Supplies CourseSortContract.CourseSortModel for Dagger through TrainingMainHomeModule: get
 * fetches a TrainingMainHomeModel from modelProvider, passes it to provideModel and refuses a null
 * result.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CourseSortContract;
import com.example.training.mvp.model.TrainingMainHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingMainHomeModelProviderFactory implements Factory<CourseSortContract.CourseSortModel> {
    private final TrainingMainHomeModule module;

    private final Provider<TrainingMainHomeModel> modelProvider;

    public TrainingMainHomeModelProviderFactory(TrainingMainHomeModule module, Provider<TrainingMainHomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CourseSortContract.CourseSortModel get() {
        // No instance is kept here, so each call repeats both steps. A null from provideModel
        // causes checkNotNull to throw a NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingMainHomeModelProviderFactory create(TrainingMainHomeModule module, Provider<TrainingMainHomeModel> modelProvider) {
        return new TrainingMainHomeModelProviderFactory(module, modelProvider);
    }
}
