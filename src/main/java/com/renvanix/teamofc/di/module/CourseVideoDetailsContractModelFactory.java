/*
 * Each get() takes a CourseVideoDetailsModel from modelProvider, runs it through
 * CourseVideoDetailsModule.provideModel and returns it as CourseVideoDetailsContract.Model.
 * create() is a static form of the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseVideoDetailsContract;
import com.renvanix.teamofc.mvp.model.CourseVideoDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the CourseVideoDetailsModel as the contract model through the module.
 */
public final class CourseVideoDetailsContractModelFactory implements Factory<CourseVideoDetailsContract.Model> {
    private final CourseVideoDetailsModule module;
    private final Provider<CourseVideoDetailsModel> modelProvider;

    public CourseVideoDetailsContractModelFactory(CourseVideoDetailsModule module, Provider<CourseVideoDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CourseVideoDetailsContract.Model get() {
        // Nothing is cached, so each call reaches modelProvider and the module again. A null
        // result throws NullPointerException with this message rather than being passed on.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CourseVideoDetailsContractModelFactory create(CourseVideoDetailsModule module, Provider<CourseVideoDetailsModel> modelProvider) {
        return new CourseVideoDetailsContractModelFactory(module, modelProvider);
    }
}
