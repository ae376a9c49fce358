/*
 * Supplies CourseTypeContract.Model: each get() draws a TrainingCentreMainModel from modelProvider
 * and routes it through TrainingCentreMainModule.provideModel, which returns that object under the
 * contract type; sharing of one model across calls depends on modelProvider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseTypeContract;
import com.renvanix.teamofc.mvp.model.TrainingCentreMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the TrainingCentreMainModel as the contract model through the module.
 */
public final class TrainingCentreMainProvideModelFactory implements Factory<CourseTypeContract.Model> {
    /**
     * Both fields are fixed by the constructor and read on every get().
     */
    private final TrainingCentreMainModule module;
    private final Provider<TrainingCentreMainModel> modelProvider;

    public TrainingCentreMainProvideModelFactory(TrainingCentreMainModule module, Provider<TrainingCentreMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CourseTypeContract.Model get() {
        // The provider runs first, then the module; a null result fails at once with a
        // NullPointerException rather than being handed on.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments as given, with no null check, so a missing module or provider shows up
     * only inside get().
     */
    public static TrainingCentreMainProvideModelFactory create(TrainingCentreMainModule module, Provider<TrainingCentreMainModel> modelProvider) {
        return new TrainingCentreMainProvideModelFactory(module, modelProvider);
    }
}
