/*
 * Binds ConferenceRoomSettingListModel and the given screen to EditRoomListContract, so the
 * presenter depends only on that contract's types.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EditRoomListContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomSettingListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds ConferenceRoomSettingListModel as the contract model.
 */
@Module
public class ConferenceRoomSettingListModule {
    private EditRoomListContract.View view;

    /**
     * The view is stored once with no setter, so provideView() returns this same screen each time.
     */
    public ConferenceRoomSettingListModule(EditRoomListContract.View view) {
        this.view = view;
    }

    @Provides
    public EditRoomListContract.View provideView() {
        return this.view;
    }

    @Provides
    public EditRoomListContract.Model provideModel(ConferenceRoomSettingListModel model) {
        return model;
    }
}
