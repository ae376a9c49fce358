package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.renvanix.teamofc.mvp.model.TrainingSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the TrainingSearchActivity view for its component and binds TrainingSearchModel as the contract model.
 */
@Module
public class TrainingSearchModule {
    private TrainingListByTypeContract.View view;

    public TrainingSearchModule(TrainingListByTypeContract.View view) {
        this.view = view;
    }

    @Provides
    public TrainingListByTypeContract.View provideView() {
        return this.view;
    }

    @Provides
    public TrainingListByTypeContract.Model provideModel(TrainingSearchModel model) {
        return model;
    }
}
