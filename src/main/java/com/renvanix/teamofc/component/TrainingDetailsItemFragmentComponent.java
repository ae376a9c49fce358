/*
 * Declares a single inject method that receives a TrainingDetailsItemFragment, not an activity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.fragment.TrainingDetailsItemFragment;

public interface TrainingDetailsItemFragmentComponent {
    void inject(TrainingDetailsItemFragment fragment);
}
