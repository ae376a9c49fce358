/*
 * Supplies CoursePageContract.CoursePageModel for Dagger via TrainingMainChildModule: get takes a
 * TrainingMainChildModel from modelProvider, passes it through provideModel and rejects a null.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.CoursePageContract;
import com.example.training.mvp.model.TrainingMainChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingMainChildModelProviderFactory implements Factory<CoursePageContract.CoursePageModel> {
    private final TrainingMainChildModule module;

    private final Provider<TrainingMainChildModel> modelProvider;

    public TrainingMainChildModelProviderFactory(TrainingMainChildModule module, Provider<TrainingMainChildModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CoursePageContract.CoursePageModel get() {
        // Nothing is stored between calls, so each get repeats the provider lookup and the module
        // call. A null from provideModel makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingMainChildModelProviderFactory create(TrainingMainChildModule module, Provider<TrainingMainChildModel> modelProvider) {
        return new TrainingMainChildModelProviderFactory(module, modelProvider);
    }
}
