/*
 * Supplies the two inputs a TeamCodeCheckContract screen needs: the view fixed at construction and
 * the model object it is handed. Nothing is created or cached here.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.renvanix.teamofc.mvp.model.AddTeamLongTipsModel;

/**
 * Holds the given View unchecked and hands out AddTeamLongTipsModel as
 * TeamCodeCheckContract.Model.
 */
public class AddTeamLongTipsModule {
    private TeamCodeCheckContract.View view;

    /**
     * 构建AddTeamLongTipsModule时,将View的实现类传进来
     */
    public AddTeamLongTipsModule(TeamCodeCheckContract.View view) {
        this.view = view;
    }

    public TeamCodeCheckContract.View getView() {
        return this.view;
    }

    /**
     * Returns the argument itself, so the Model is exactly the instance the caller's provider
     * produced.
     */
    public TeamCodeCheckContract.Model provideModel(AddTeamLongTipsModel model) {
        return model;
    }
}
