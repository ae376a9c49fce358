package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ScheduleContract2;
import com.renvanix.teamofc.mvp.model.AddScheduleModel;

/**
 * Holds the given View unchecked; a null view fails only when the view factory's get() runs.
 */
public class AddScheduleModule {
    private ScheduleContract2.View view;

    /**
     * 构建AddScheduleModule时,将View的实现类传进来
     */
    public AddScheduleModule(ScheduleContract2.View view) {
        this.view = view;
    }

    ScheduleContract2.View getView() {
        return this.view;
    }

    ScheduleContract2.Model provideModel(AddScheduleModel model) {
        return model;
    }
}
