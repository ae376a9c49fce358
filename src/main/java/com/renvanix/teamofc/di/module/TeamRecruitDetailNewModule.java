/*
 * Keeps the RecruitDetailNewContract.View passed at construction and offers
 * TeamRecruitDetailNewModel as RecruitDetailNewContract.Model; both methods return their value
 * unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RecruitDetailNewContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitDetailNewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to TeamRecruitDetailNewPresenter.
 */
@Module
public class TeamRecruitDetailNewModule {

    /**
     * Set only by the constructor, so provideView always hands out this one reference.
     */
    private RecruitDetailNewContract.View view;

    public TeamRecruitDetailNewModule(RecruitDetailNewContract.View view) {
        this.view = view;
    }

    @Provides
    public RecruitDetailNewContract.View provideView() {
        return this.view;
    }

    @Provides
    public RecruitDetailNewContract.Model provideModel(TeamRecruitDetailNewModel model) {
        return model;
    }
}
