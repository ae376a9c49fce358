package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.SettingEmailListContract;
import com.renvanix.teamofc.mvp.model.RecruitSettomgEmailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to RecruitSettomgEmailPresenter.
 */
@Module
public class RecruitSettingEmailModule {

    private SettingEmailListContract.View2 view;

    public RecruitSettingEmailModule(SettingEmailListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SettingEmailListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    public SettingEmailListContract.Model2 provideModel(RecruitSettomgEmailModel model) {
        return model;
    }
}
