package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RecruitContract;
import com.renvanix.teamofc.mvp.model.RecruitModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to RecruitPresenter.
 */
@Module
public class RecruitModule {

    private RecruitContract.View view;

    public RecruitModule(RecruitContract.View view) {
        this.view = view;
    }

    @Provides
    public RecruitContract.View provideView() {
        return this.view;
    }

    @Provides
    public RecruitContract.Model provideModel(RecruitModel model) {
        return model;
    }
}
