/*
 * Binds CareerDetailsExplainModel and the given screen to CareerDetailsContract.
 */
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
    private CareerDetailsContract.View view;

    /**
     * The view is set once here and has no setter, so provideView() returns the same screen on
     * every request.
     */
    public CareerDetailsExplainModule(CareerDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public CareerDetailsContract.View provideView() {
        return this.view;
    }

    /**
     * Passes the model through as the contract type; no new instance is made here.
     */
    @Provides
    public CareerDetailsContract.Model provideModel(CareerDetailsExplainModel model) {
        return model;
    }
}
