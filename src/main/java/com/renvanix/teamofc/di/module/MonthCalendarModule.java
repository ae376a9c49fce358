/*
 * Keeps the TeamCalendarListContract view given at construction and exposes a MonthCalendarModel,
 * unchanged, as that contract's model through package-private accessors.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.renvanix.teamofc.mvp.model.MonthCalendarModel;

public class MonthCalendarModule {
    private TeamCalendarListContract.View view;

    public MonthCalendarModule(TeamCalendarListContract.View view) {
        this.view = view;
    }

    TeamCalendarListContract.View provideView() {
        return this.view;
    }

    TeamCalendarListContract.Model provideModel(MonthCalendarModel model) {
        return model;
    }
}
