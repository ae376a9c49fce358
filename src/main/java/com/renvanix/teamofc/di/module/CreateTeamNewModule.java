package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamCompanyContract;
import com.renvanix.teamofc.mvp.model.CreateTeamNewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CreateTeamNewActivity view for its component and binds CreateTeamNewModel as the contract model.
 */
@Module
public class CreateTeamNewModule {
    private TeamCompanyContract.View view;

    public CreateTeamNewModule(TeamCompanyContract.View view) {
        this.view = view;
    }

    @Provides
    public TeamCompanyContract.View provideView() {
        return this.view;
    }

    @Provides
    public TeamCompanyContract.Model provideModel(CreateTeamNewModel model) {
        return model;
    }
}
