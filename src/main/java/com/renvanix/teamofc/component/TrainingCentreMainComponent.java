/*
 * Declares a single inject method that receives the TrainingCentreMainActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.TrainingCentreMainActivity;

public interface TrainingCentreMainComponent {
    void inject(TrainingCentreMainActivity activity);
}
