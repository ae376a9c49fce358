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
    private ScheduleContract.View view;

    public ScheduleModule(ScheduleContract.View view) {
        this.view = view;
    }

    @Provides
    public ScheduleContract.View provideView() {
        return this.view;
    }

    @Provides
    public ScheduleContract.Model provideModel(ScheduleModel model) {
        return model;
    }
}
