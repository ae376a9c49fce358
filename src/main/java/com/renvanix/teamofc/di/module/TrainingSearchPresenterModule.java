/*
 * Each get() pulls a TrainingSearchModel from modelProvider and passes it to
 * TrainingSearchModule.provideModel, which returns that same object as
 * TrainingListByTypeContract.Model. The module and the provider are fixed at construction.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.renvanix.teamofc.mvp.model.TrainingSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of TrainingSearchModule.provideModel: binds the provided TrainingSearchModel as TrainingListByTypeContract.Model.
 */
public final class TrainingSearchPresenterModule implements Factory<TrainingListByTypeContract.Model> {
    private final TrainingSearchModule module;
    private final Provider<TrainingSearchModel> modelProvider;

    public TrainingSearchPresenterModule(TrainingSearchModule module, Provider<TrainingSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TrainingListByTypeContract.Model get() {
        // The provider is asked on every call, so whether instances are shared depends on how
        // modelProvider is scoped; a null model throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingSearchPresenterModule create(TrainingSearchModule module, Provider<TrainingSearchModel> modelProvider) {
        return new TrainingSearchPresenterModule(module, modelProvider);
    }
}
