/*
 * Declares the injection entry point for TrainingSearchActivity; DaggerTrainingSearchComponent in
 * this package implements it.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.TrainingSearchActivity;

/**
 * ================================================
 * Component: 训练中心搜索
 *
 * <p>
 * ================================================
 */
public interface TrainingSearchComponent {
    void inject(TrainingSearchActivity activity);
}
