/*
 * Declares a single inject method that receives an AddTeamLongTipsFragment, not an activity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.fragment.AddTeamLongTipsFragment;

public interface AddTeamLongTipsComponent {
    void inject(AddTeamLongTipsFragment fragment);
}
