/*
 * Dagger module for the team-culture screen that keeps the TeamCultureContract.View given at
 * construction and binds TeamCultureModel as TeamCultureContract.Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.renvanix.teamofc.mvp.model.TeamCultureModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamCultureModule {

    /**
     * Returned as is by getView; TeamCultureViewFactory rejects a null.
     */
    private TeamCultureContract.View view;

    public TeamCultureModule(TeamCultureContract.View view) {
        this.view = view;
    }


    @Provides
    public TeamCultureContract.View getView() {
        return this.view;
    }



    /**
     * Returns TeamCultureModel unchanged as TeamCultureContract.Model.
     */
    @Provides
    public TeamCultureContract.Model providePresenter(TeamCultureModel model){
        return model;
    }
}
