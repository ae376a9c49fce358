/*
 * Declares a single inject method that receives the TeamStructtureManageActivity screen, nothing
 * else.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.structure.improve.TeamStructtureManageActivity;

public interface TeamStructureManageComponent {
    void inject(TeamStructtureManageActivity activity);
}
