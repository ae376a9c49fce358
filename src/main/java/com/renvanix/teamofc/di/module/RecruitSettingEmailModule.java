/*
 * Keeps the SettingEmailListContract.View passed at construction and offers
 * RecruitSettomgEmailModel as SettingEmailListContract.Model; both methods return their value
 * unchanged.
 */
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

    /**
     * Set only by the constructor, so provideView always hands out this one reference.
     */
    private SettingEmailListContract.View view;

    public RecruitSettingEmailModule(SettingEmailListContract.View view) {
        this.view = view;
    }

    @Provides
    public SettingEmailListContract.View provideView() {
        return this.view;
    }

    @Provides
    public SettingEmailListContract.Model provideModel(RecruitSettomgEmailModel model) {
        return model;
    }
}
