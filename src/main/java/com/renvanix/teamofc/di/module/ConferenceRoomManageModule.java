/*
 * Binds ConferenceRoomMangeModel and the given screen to ConferenceRoomApplyListContract, so the
 * presenter depends only on that contract's types.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ConferenceRoomApplyListContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomMangeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds ConferenceRoomMangeModel as the contract model.
 */
@Module
public class ConferenceRoomManageModule {
    private ConferenceRoomApplyListContract.View view;

    /**
     * The view is stored once with no setter, so every provideView() call returns this same
     * screen.
     */
    public ConferenceRoomManageModule(ConferenceRoomApplyListContract.View view) {
        this.view = view;
    }

    @Provides
    public ConferenceRoomApplyListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged; no new model is made here.
     */
    @Provides
    public ConferenceRoomApplyListContract.Model provideModel(ConferenceRoomMangeModel model) {
        return model;
    }
}
