/*
 * Keeps the PromiseListContract.View passed at construction and offers PromiseListModel as
 * PromiseListContract.Model, returning each unchanged.
 */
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

    /**
     * Set only by the constructor, so provideView always returns this one reference.
     */
    private PromiseListContract.View view;

    public PromiseListModule(PromiseListContract.View view) {
        this.view = view;
    }

    @Provides
    public PromiseListContract.View provideView() {
        return this.view;
    }

    /**
     * Dagger supplies the model argument; no instance is built here, and a null is rejected.
     */
    @Provides
    public PromiseListContract.Model provideModel(PromiseListModel model) {
        return model;
    }
}
