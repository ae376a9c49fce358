package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.model.DayCalendarModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen's view for its component and binds DayCalendarModel as the contract model.
 */
@Module
public class DayCalendarModule {
    private EmptyContract.View2 view;

    public DayCalendarModule(EmptyContract.View2 view) {
        this.view = view;
    }

    @Provides
    public EmptyContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public EmptyContract.Model2 provideModel(DayCalendarModel model) {
        return model;
    }
}
