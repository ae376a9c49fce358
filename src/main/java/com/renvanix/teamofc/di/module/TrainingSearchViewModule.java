package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of TrainingModule2.provideView: the view the module was built with.
 */
public final class TrainingSearchViewModule implements Factory<TrainingListByTypeContract.View> {
    private final TrainingModule2 module;

    public TrainingSearchViewModule(TrainingModule2 module) {
        this.module = module;
    }

    @Override
    public TrainingListByTypeContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingSearchViewModule create(TrainingModule2 module) {
        return new TrainingSearchViewModule(module);
    }
}
