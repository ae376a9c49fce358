package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.renvanix.teamofc.mvp.model.TeamCultureModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamCultureModule {

    /**
     * Must be non-null; TeamCultureViewFactory rejects null.
     */
    private TeamCultureContract.View2 view;

    public TeamCultureModule(TeamCultureContract.View2 view) {
        this.view = view;
    }


    @Provides
    public TeamCultureContract.View2 getView() {
        return this.view;
    }



    /**
     * Returns TeamCultureModel unchanged as TeamCultureContract.Model2.
     */
    @Provides
    public TeamCultureContract.Model2 providePresenter(TeamCultureModel model){
        return model;
    }
}
