/*
 * Declares a single inject method that receives the TrainingActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.TrainingActivity;

public interface TrainingComponent {
    void inject(TrainingActivity activity);
}
