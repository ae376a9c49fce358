package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CareerDetailsContract;
import com.renvanix.teamofc.mvp.model.CareerDetailsExplainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CareerDetailsExplainActivity view for its component and binds CareerDetailsExplainModel as the contract model.
 */
@Module
public class CareerDetailsExplainModule {
    private CareerDetailsContract.View2 view;

    public CareerDetailsExplainModule(CareerDetailsContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CareerDetailsContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public CareerDetailsContract.Model2 provideModel(CareerDetailsExplainModel model) {
        return model;
    }
}
