/*
 * Declares a single inject method that receives a TeamMainFragment, not an activity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.fragment.TeamMainFragment;

public interface TeamMainFragmentComponent {
    void inject(TeamMainFragment fragment);
}
