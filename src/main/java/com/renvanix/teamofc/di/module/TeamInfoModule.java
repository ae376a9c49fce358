/*
 * Dagger module for the team-info screen that stores the TeamInfoContract.View passed in and binds
 * TeamInfoModel as TeamInfoContract.Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.renvanix.teamofc.mvp.model.TeamInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamInfoModule {

    /**
     * Set only in the constructor; TeamInfoViewFactory throws if it is null.
     */
    private TeamInfoContract.View view;

    public TeamInfoModule(TeamInfoContract.View view) {
        this.view = view;
    }


    @Provides
    public TeamInfoContract.View getView() {
        return this.view;
    }



    /**
     * Returns TeamInfoModel unchanged as TeamInfoContract.Model.
     */
    @Provides
    public TeamInfoContract.Model providePresenter(TeamInfoModel model){
        return model;
    }
}
