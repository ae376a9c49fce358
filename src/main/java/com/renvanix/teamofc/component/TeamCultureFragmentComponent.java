/*
 * Declares a single inject method that receives a TeamCultureFragment, not an activity.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.culture.TeamCultureFragment;

public interface TeamCultureFragmentComponent {
    void inject(TeamCultureFragment fragment);
}
