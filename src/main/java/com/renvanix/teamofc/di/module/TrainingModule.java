package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.renvanix.teamofc.mvp.model.TrainingModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the TrainingActivity view for its component and binds TrainingModel as the contract model.
 */
@Module
public class TrainingModule {
    private TrainingListContract.View view;

    public TrainingModule(TrainingListContract.View view) {
        this.view = view;
    }

    @Provides
    public TrainingListContract.View provideView() {
        return this.view;
    }

    @Provides
    public TrainingListContract.Model provideModel(TrainingModel model) {
        return model;
    }
}
