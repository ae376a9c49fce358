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

    private PromiseDetailContract.View2 view;

    public PromiseDetailModule(PromiseDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    public PromiseDetailContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public PromiseDetailContract.Model2 provideModel(PromiseDetailModel model) {
        return model;
    }
}
