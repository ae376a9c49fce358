/*
 * Keeps the PromiseDetailContract.View passed at construction and offers PromiseDetailModel as
 * PromiseDetailContract.Model, returning each unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.PromiseDetailContract;
import com.renvanix.teamofc.mvp.model.PromiseDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to PromiseDetailPresenter.
 */
@Module
public class PromiseDetailModule {

    /**
     * Set only by the constructor, so every provideView call returns this one reference.
     */
    private PromiseDetailContract.View view;

    public PromiseDetailModule(PromiseDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public PromiseDetailContract.View provideView() {
        return this.view;
    }

    @Provides
    public PromiseDetailContract.Model provideModel(PromiseDetailModel model) {
        return model;
    }
}
