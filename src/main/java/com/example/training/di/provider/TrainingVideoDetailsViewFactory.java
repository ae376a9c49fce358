/*
 * Supplies TrainingDetailContract.TrainingDetailView for Dagger by returning the view stored in
 * TrainingVideoDetailsModule.
 */
package com.example.training.di.provider;

import com.example.training.mvp.contract.TrainingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingVideoDetailsViewFactory implements Factory<TrainingDetailContract.TrainingDetailView> {
    private final TrainingVideoDetailsModule module;

    public TrainingVideoDetailsViewFactory(TrainingVideoDetailsModule module) {
        this.module = module;
    }

    @Override
    public TrainingDetailContract.TrainingDetailView get() {
        // The view is the one passed to the module's constructor. A null there surfaces only here,
        // where checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingVideoDetailsViewFactory create(TrainingVideoDetailsModule module) {
        return new TrainingVideoDetailsViewFactory(module);
    }
}
