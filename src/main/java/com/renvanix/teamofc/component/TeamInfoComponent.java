/*
 * Declares a single inject method that receives the TeamInfoActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.TeamInfoActivity;

public interface TeamInfoComponent {
    void inject(TeamInfoActivity activity);
}
