/*
 * Binds ConferenceRoomTimetableModel and the given screen to RoomTimeTableContract, so the
 * presenter depends only on that contract's types.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomTimetableModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds ConferenceRoomTimetableModel as the contract model.
 */
@Module
public class ConferenceRoomTimetableModule {
    private RoomTimeTableContract.View view;

    /**
     * The view is stored once with no setter, so provideView() returns this same screen for the
     * module's life.
     */
    public ConferenceRoomTimetableModule(RoomTimeTableContract.View view) {
        this.view = view;
    }

    @Provides
    public RoomTimeTableContract.View provideView() {
        return this.view;
    }

    @Provides
    public RoomTimeTableContract.Model provideModel(ConferenceRoomTimetableModel model) {
        return model;
    }
}
