/*
 * Declares the injection entry point for TrainingDetailActivity; DaggerTrainingDetailComponent in
 * this package implements it.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.TrainingDetailActivity;

/**
 * ================================================
 * Component: 训练中心详情
 *
 * <p>
 * ================================================
 */
public interface TrainingDetailComponent {
    void inject(TrainingDetailActivity activity);
}
