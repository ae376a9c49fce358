/*
 * Keeps one TrainingSearchModule and, on each get(), returns the TrainingListByTypeContract.View
 * that module was constructed with.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of TrainingSearchModule.provideView: the view the module was built with.
 */
public final class TrainingSearchViewModule implements Factory<TrainingListByTypeContract.View> {
    private final TrainingSearchModule module;

    public TrainingSearchViewModule(TrainingSearchModule module) {
        this.module = module;
    }

    @Override
    public TrainingListByTypeContract.View get() {
        // Nothing is cached: provideView is called every time, and checkNotNull turns a null view
        // into a NullPointerException with this text.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingSearchViewModule create(TrainingSearchModule module) {
        return new TrainingSearchViewModule(module);
    }
}
