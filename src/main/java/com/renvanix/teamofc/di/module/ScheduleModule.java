package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.renvanix.teamofc.mvp.model.ScheduleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds ScheduleModel as the contract model.
 */
@Module
public class ScheduleModule {
    private ScheduleContract.View2 view;

    public ScheduleModule(ScheduleContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ScheduleContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public ScheduleContract.Model2 provideModel(ScheduleModel model) {
        return model;
    }
}
