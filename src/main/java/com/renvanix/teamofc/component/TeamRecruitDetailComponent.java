/*
 * Declares a single inject method that receives the TeamRecruitDetailNewActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.recruit.TeamRecruitDetailNewActivity;

public interface TeamRecruitDetailComponent {
    void inject(TeamRecruitDetailNewActivity activity);
}
