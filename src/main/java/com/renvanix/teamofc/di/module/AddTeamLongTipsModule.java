package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.renvanix.teamofc.mvp.model.AddTeamLongTipsModel;

/**
 * Holds the given View2 unchecked and hands out AddTeamLongTipsModel as
 * TeamCodeCheckContract.Model2.
 */
public class AddTeamLongTipsModule {
    private TeamCodeCheckContract.View2 view;

    /**
     * 构建AddTeamLongTipsModule时,将View的实现类传进来
     */
    public AddTeamLongTipsModule(TeamCodeCheckContract.View2 view) {
        this.view = view;
    }

    public TeamCodeCheckContract.View2 getView() {
        return this.view;
    }

    public TeamCodeCheckContract.Model2 provideModel(AddTeamLongTipsModel model) {
        return model;
    }
}
