/*
 * Wraps one TrainingDetailModule so Dagger can ask it for the screen's view. The module is stored
 * at construction and consulted again on every get().
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of TrainingDetailModule.provideView: the view the module was built with.
 */
public final class TrainingDetailViewModule implements Factory<TrainingDetailContract.View> {
    private final TrainingDetailModule module;

    public TrainingDetailViewModule(TrainingDetailModule module) {
        this.module = module;
    }

    @Override
    public TrainingDetailContract.View get() {
        // Nothing is cached: each call asks provideView again, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingDetailViewModule create(TrainingDetailModule module) {
        return new TrainingDetailViewModule(module);
    }
}
