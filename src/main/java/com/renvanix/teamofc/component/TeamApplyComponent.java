/*
 * Declares a single inject method that receives the TeamApplyActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.TeamApplyActivity;

public interface TeamApplyComponent {
    void inject(TeamApplyActivity activity);
}
