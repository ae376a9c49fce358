/*
 * Lets Dagger pull the TrainingListContract.View stored in a TrainingModule. The factory keeps
 * only the module and reads its view on demand.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of TrainingModule.provideView: the view the module was built with.
 */
public final class TrainingProvideViewFactory implements Factory<TrainingListContract.View> {
    private final TrainingModule module;

    public TrainingProvideViewFactory(TrainingModule module) {
        this.module = module;
    }

    @Override
    public TrainingListContract.View get() {
        // Null views are rejected here: checkNotNull throws NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingProvideViewFactory create(TrainingModule module) {
        return new TrainingProvideViewFactory(module);
    }
}
