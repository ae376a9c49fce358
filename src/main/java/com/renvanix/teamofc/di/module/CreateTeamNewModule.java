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
    private TeamCompanyContract.View2 view;

    public CreateTeamNewModule(TeamCompanyContract.View2 view) {
        this.view = view;
    }

    @Provides
    public TeamCompanyContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public TeamCompanyContract.Model2 provideModel(CreateTeamNewModel model) {
        return model;
    }
}
