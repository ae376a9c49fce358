/*
 * Each get() runs two steps in order: it takes a TrainingModel from modelProvider, then lets
 * TrainingModule.provideModel return it unchanged under the contract type. create is just a static
 * form of the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.renvanix.teamofc.mvp.model.TrainingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of TrainingModule.provideModel: binds the provided TrainingModel as TrainingListContract.Model.
 */
public final class TrainingProvideModelFactory implements Factory<TrainingListContract.Model> {
    private final TrainingModule module;
    private final Provider<TrainingModel> modelProvider;

    public TrainingProvideModelFactory(TrainingModule module, Provider<TrainingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TrainingListContract.Model get() {
        // Whether modelProvider hands back a new or a shared TrainingModel depends on that
        // provider; a null result throws NullPointerException here with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingProvideModelFactory create(TrainingModule module, Provider<TrainingModel> modelProvider) {
        return new TrainingProvideModelFactory(module, modelProvider);
    }
}
