/*
 * Declares a single inject method that receives the AddTrainingActivity screen; no builder or
 * other members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.AddTrainingActivity;

/**
 * ================================================
 * Component: 添加训练
 *
 * <p>
 * ================================================
 */
public interface AddTrainingComponent {
    void inject(AddTrainingActivity activity);
}
