package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BlankContract;
import com.renvanix.teamofc.mvp.model.RecruitModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to RecruitPresenter.
 */
@Module
public class RecruitModule {

    private BlankContract.View view;

    public RecruitModule(BlankContract.View view) {
        this.view = view;
    }

    @Provides
    public BlankContract.View provideView() {
        return this.view;
    }

    @Provides
    public BlankContract.Model provideModel(RecruitModel model) {
        return model;
    }
}
