/*
 * Keeps the EmailSettingContract.View passed at construction and offers QuestionnaireResultsModel
 * as EmailSettingContract.Model; both methods return their value unchanged.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmailSettingContract;
import com.renvanix.teamofc.mvp.model.QuestionnaireResultsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to QuestionnaireResultsPresenter.
 */
@Module
public class QuestionnaireResultsModule {

    /**
     * Set only by the constructor, so provideView always hands out this one reference.
     */
    private EmailSettingContract.View view;

    public QuestionnaireResultsModule(EmailSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public EmailSettingContract.View provideView() {
        return this.view;
    }

    @Provides
    public EmailSettingContract.Model provideModel(QuestionnaireResultsModel model) {
        return model;
    }
}
