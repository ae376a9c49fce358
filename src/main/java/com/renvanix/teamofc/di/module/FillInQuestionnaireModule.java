/*
 * Keeps the QuestionnaireContract.View passed at construction and exposes FillInQuestionnaireModel
 * as QuestionnaireContract.Model; each provider method only returns what it holds or receives.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.QuestionnaireContract;
import com.renvanix.teamofc.mvp.model.FillInQuestionnaireModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen (as the contract view) and its model to FillInQuestionnairePresenter.
 */
@Module
public class FillInQuestionnaireModule {

    private QuestionnaireContract.View view;

    public FillInQuestionnaireModule(QuestionnaireContract.View view) {
        this.view = view;
    }

    @Provides
    public QuestionnaireContract.View provideView() {
        return this.view;
    }

    @Provides
    public QuestionnaireContract.Model provideModel(FillInQuestionnaireModel model) {
        return model;
    }
}
