package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.renvanix.teamofc.mvp.model.TrainingDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the TrainingDetailActivity view for its component and binds TrainingDetailModel as the contract model.
 */
@Module
public class TrainingDetailModule {
    private TrainingDetailContract.View view;

    public TrainingDetailModule(TrainingDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public TrainingDetailContract.View provideView() {
        return this.view;
    }

    @Provides
    public TrainingDetailContract.Model provideModel(TrainingDetailModel model) {
        return model;
    }
}
