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
    private EmptyContract.View view;

    public DayCalendarModule(EmptyContract.View view) {
        this.view = view;
    }

    @Provides
    public EmptyContract.View provideView() {
        return this.view;
    }

    @Provides
    public EmptyContract.Model provideModel(DayCalendarModel model) {
        return model;
    }
}
