package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.PromiseListContract;
import com.renvanix.teamofc.mvp.model.PromiseListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to PromiseListPresenter.
 */
@Module
public class PromiseListModule {

    private PromiseListContract.View2 view;

    public PromiseListModule(PromiseListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public PromiseListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public PromiseListContract.Model2 provideModel(PromiseListModel model) {
        return model;
    }
}
