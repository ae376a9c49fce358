/*
 * Keeps the InitTrainingQuestionnaireContract view given at construction and exposes an
 * InvestigationSettingListModel as that contract's model; provideModel returns its argument as is,
 * with no wrapping.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.renvanix.teamofc.mvp.model.InvestigationSettingListModel;

public class InvestigationSettingListModule {
    private InitTrainingQuestionnaireContract.View view;

    public InvestigationSettingListModule(InitTrainingQuestionnaireContract.View view) {
        this.view = view;
    }

    public InitTrainingQuestionnaireContract.View provideView() {
        return this.view;
    }

    public InitTrainingQuestionnaireContract.Model provideModel(InvestigationSettingListModel model) {
        return model;
    }
}
