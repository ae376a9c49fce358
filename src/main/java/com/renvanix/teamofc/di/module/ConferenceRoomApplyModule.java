/*
 * Binds ConferenceRoomApplyModel and the given screen to ConferenceRoomListContract, so the
 * presenter sees both only through that contract's types.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ConferenceRoomListContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomApplyModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds ConferenceRoomApplyModel as the contract model.
 */
@Module
public class ConferenceRoomApplyModule {
    private ConferenceRoomListContract.View view;

    /**
     * The view is stored once with no setter, so provideView() returns this same screen for the
     * module's life.
     */
    public ConferenceRoomApplyModule(ConferenceRoomListContract.View view) {
        this.view = view;
    }

    @Provides
    public ConferenceRoomListContract.View provideView() {
        return this.view;
    }

    @Provides
    public ConferenceRoomListContract.Model provideModel(ConferenceRoomApplyModel model) {
        return model;
    }
}
