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
    private StubContract.View view;

    public SearchTeamStructtureModule(StubContract.View view) {
        this.view = view;
    }

    @Provides
    public StubContract.View provideView() {
        return this.view;
    }

    @Provides
    public StubContract.Model provideModel(SearchTeamStructtureModel model) {
        return model;
    }
}
