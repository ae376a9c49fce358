/*
 * Declares a single inject method that receives a TeamRecruitFragment, not an activity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.recruit.TeamRecruitFragment;

public interface TeamRecruitFragmentComponent {
    void inject(TeamRecruitFragment fragment);
}
