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
    private ConferenceRoomApplyListContract.View2 view;

    public ConferenceRoomManageModule(ConferenceRoomApplyListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ConferenceRoomApplyListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public ConferenceRoomApplyListContract.Model2 provideModel(ConferenceRoomMangeModel model) {
        return model;
    }
}
