/*
 * Declares the single injection entry point for QuestionnaireResultsActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.investigation.QuestionnaireResultsActivity;

/**
 * 问卷结果
 */
public interface QuestionnaireResultsComponent {
    void inject(QuestionnaireResultsActivity questionnaireResultsActivity);
}
