/*
 * Declares a single inject method that receives the AudioDetailActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.AudioDetailActivity;

public interface AudioDetailComponent {
    void inject(AudioDetailActivity activity);
}
