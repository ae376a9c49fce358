/*
 * Supplies the presenter's two contract dependencies: the view given to the constructor, and the
 * AttendanceStatisticsModel the graph builds, typed as AttendanceContract.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AttendanceContract;
import com.renvanix.teamofc.mvp.model.AttendanceStatisticsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to AttendanceStatisticsPresenter.
 */
@Module
public class AttendanceStatisticsModule {

    private AttendanceContract.View view;

    public AttendanceStatisticsModule(AttendanceContract.View view) {
        this.view = view;
    }

    @Provides
    public AttendanceContract.View provideView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged. The binding only retypes the concrete model as the contract
     * model.
     */
    @Provides
    public AttendanceContract.Model provideModel(AttendanceStatisticsModel model) {
        return model;
    }
}
