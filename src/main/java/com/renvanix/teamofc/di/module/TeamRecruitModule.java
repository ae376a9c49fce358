package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitFragmentModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the recruit list fragment (as the contract view) and its model to
 * TeamRecruitFragmentPresenter.
 */
@Module
public class TeamRecruitModule {

    private TeamRecruitContract.View view;

    public TeamRecruitModule(TeamRecruitContract.View view) {
        this.view = view;
    }

    @Provides
    public TeamRecruitContract.View provideView() {
        return this.view;
    }

    @Provides
    public TeamRecruitContract.Model provideModel(TeamRecruitFragmentModel model) {
        return model;
    }
}
