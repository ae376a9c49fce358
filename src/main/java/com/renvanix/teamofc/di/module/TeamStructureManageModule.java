package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.renvanix.teamofc.mvp.model.TeamStructtureManageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the TeamStructtureManageActivity view for its component and binds TeamStructtureManageModel as the contract model.
 */
@Module
public class TeamStructureManageModule {
    private TeamStructContract.View view;

    public TeamStructureManageModule(TeamStructContract.View view) {
        this.view = view;
    }

    @Provides
    public TeamStructContract.View provideView() {
        return this.view;
    }

    @Provides
    public TeamStructContract.Model provideModel(TeamStructtureManageModel model) {
        return model;
    }
}
