/*
 * Declares the single injection entry point for FillInQuestionnaireActivity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.investigation.FillInQuestionnaireActivity;

/**
 * 填写问卷
 */
public interface FillInQuestionnaireComponent {
    void inject(FillInQuestionnaireActivity activity);
}
