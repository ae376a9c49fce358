/*
 * Keeps the CreatePromiseContract.View passed at construction and offers AddPromiseModel as
 * CreatePromiseContract.Model, returning each unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CreatePromiseContract;
import com.renvanix.teamofc.mvp.model.AddPromiseModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to AddPromisePresenter.
 */
@Module
public class PromiseModule {

    /**
     * Set only by the constructor, so every provideView call yields this reference.
     */
    private CreatePromiseContract.View view;

    public PromiseModule(CreatePromiseContract.View view) {
        this.view = view;
    }

    @Provides
    public CreatePromiseContract.View provideView() {
        return this.view;
    }

    /**
     * Dagger supplies the model argument; nothing is built here, and a null is rejected.
     */
    @Provides
    public CreatePromiseContract.Model provideModel(AddPromiseModel model) {
        return model;
    }
}
