package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RecruitDetailContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the TeamCultureDetailActivity view for its component and binds TeamRecruitDetailModel as the contract model.
 */
@Module
public class TeamRecruitDetailModule {
    private RecruitDetailContract.View view;

    public TeamRecruitDetailModule(RecruitDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public RecruitDetailContract.View provideView() {
        return this.view;
    }

    @Provides
    public RecruitDetailContract.Model provideModel(TeamRecruitDetailModel model) {
        return model;
    }
}
