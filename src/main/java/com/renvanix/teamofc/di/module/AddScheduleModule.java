package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AddScheduleContract;
import com.renvanix.teamofc.mvp.model.AddScheduleModel;

/**
 * Holds the given View unchecked; a null view fails only when the view factory's get() runs.
 */
public class AddScheduleModule {
    private AddScheduleContract.View view;

    /**
     * 构建AddScheduleModule时,将View的实现类传进来
     */
    public AddScheduleModule(AddScheduleContract.View view) {
        this.view = view;
    }

    AddScheduleContract.View getView() {
        return this.view;
    }

    AddScheduleContract.Model provideModel(AddScheduleModel model) {
        return model;
    }
}
