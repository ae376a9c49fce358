package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.StubContract;
import com.renvanix.teamofc.mvp.model.SearchTeamStructtureModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the SearchTeamStructtureActivity view for its component and binds SearchTeamStructtureModel as the contract model.
 */
@Module
public class SearchTeamStructtureModule {
    private StubContract.View2 view;

    public SearchTeamStructtureModule(StubContract.View2 view) {
        this.view = view;
    }

    @Provides
    public StubContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public StubContract.Model2 provideModel(SearchTeamStructtureModel model) {
        return model;
    }
}
