package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ActionContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomSettingModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds ConferenceRoomSettingModel as the contract model.
 */
@Module
public class ConferenceRoomSettingModule {
    private ActionContract.View view;

    public ConferenceRoomSettingModule(ActionContract.View view) {
        this.view = view;
    }

    @Provides
    public ActionContract.View provideView() {
        return this.view;
    }

    @Provides
    public ActionContract.Model provideModel(ConferenceRoomSettingModel model) {
        return model;
    }
}
