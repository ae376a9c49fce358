/*
 * Keeps the RegistrationShareContract.View passed at construction and offers RegistrationListModel
 * as RegistrationShareContract.Model; both methods return their value unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RegistrationShareContract;
import com.renvanix.teamofc.mvp.model.RegistrationListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to RegistrationListPresenter.
 */
@Module
public class RegistrationListModule {

    /**
     * Set only by the constructor, so provideView always hands out this one reference.
     */
    private RegistrationShareContract.View view;

    public RegistrationListModule(RegistrationShareContract.View view) {
        this.view = view;
    }

    @Provides
    public RegistrationShareContract.View provideView() {
        return this.view;
    }

    @Provides
    public RegistrationShareContract.Model provideModel(RegistrationListModel model) {
        return model;
    }
}
