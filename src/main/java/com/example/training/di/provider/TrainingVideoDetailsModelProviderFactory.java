/*
 * Dagger wiring for the training detail screen. The factory resolves the TrainingDetailModel
 * binding declared in TrainingVideoDetailsModule, taking the concrete TrainingVideoDetailsModel
 * from a provider supplied at construction.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.TrainingDetailContract;
import com.example.training.mvp.model.TrainingVideoDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides TrainingDetailModel through TrainingVideoDetailsModule. Each get first asks
 * modelProvider for a TrainingVideoDetailsModel, then passes it to provideModel.
 */
public final class TrainingVideoDetailsModelProviderFactory implements Factory<TrainingDetailContract.TrainingDetailModel> {
    private final TrainingVideoDetailsModule module;

    private final Provider<TrainingVideoDetailsModel> modelProvider;

    public TrainingVideoDetailsModelProviderFactory(TrainingVideoDetailsModule module, Provider<TrainingVideoDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TrainingDetailContract.TrainingDetailModel get() {
        // No result is cached, so every call repeats the provider lookup and the module call. If
        // provideModel returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor; the module and provider are stored as given,
     * without any null check.
     */
    public static TrainingVideoDetailsModelProviderFactory create(TrainingVideoDetailsModule module, Provider<TrainingVideoDetailsModel> modelProvider) {
        return new TrainingVideoDetailsModelProviderFactory(module, modelProvider);
    }
}
