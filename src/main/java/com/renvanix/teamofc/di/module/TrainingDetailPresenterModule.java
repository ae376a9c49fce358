/*
 * Supplies TrainingDetailContract.Model: each get() draws a TrainingDetailModel from modelProvider
 * and passes it through TrainingDetailModule.provideModel, which returns the same object under the
 * contract type. Module and provider are fixed at construction, so whether callers share one model
 * depends on modelProvider.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.renvanix.teamofc.mvp.model.TrainingDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of TrainingDetailModule.provideModel: binds the provided TrainingDetailModel as TrainingDetailContract.Model.
 */
public final class TrainingDetailPresenterModule implements Factory<TrainingDetailContract.Model> {
    /**
     * Both fields are set once by the constructor and read on every get().
     */
    private final TrainingDetailModule module;
    private final Provider<TrainingDetailModel> modelProvider;

    public TrainingDetailPresenterModule(TrainingDetailModule module, Provider<TrainingDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TrainingDetailContract.Model get() {
        // The provider is called before the module; a null result raises a NullPointerException
        // with this message instead of being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments as given, with no null check, so a missing module or provider surfaces
     * only when get() runs.
     */
    public static TrainingDetailPresenterModule create(TrainingDetailModule module, Provider<TrainingDetailModel> modelProvider) {
        return new TrainingDetailPresenterModule(module, modelProvider);
    }
}
