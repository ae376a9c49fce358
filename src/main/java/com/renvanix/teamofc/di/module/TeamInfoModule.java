package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.renvanix.teamofc.mvp.model.TeamInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamInfoModule {

    /**
     * Must be non-null; TeamInfoViewFactory rejects null.
     */
    private TeamInfoContract.View2 view;

    public TeamInfoModule(TeamInfoContract.View2 view) {
        this.view = view;
    }


    @Provides
    public TeamInfoContract.View2 getView() {
        return this.view;
    }



    /**
     * Returns TeamInfoModel unchanged as TeamInfoContract.Model2.
     */
    @Provides
    public TeamInfoContract.Model2 providePresenter(TeamInfoModel model){
        return model;
    }
}
